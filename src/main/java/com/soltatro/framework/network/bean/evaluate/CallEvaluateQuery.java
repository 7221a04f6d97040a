/*
 * Describes one evaluation: comment, images, tags, star level, anonymity flag, display date
 * string, and the evaluating user. The Integer fields stay null when unset, so check them before
 * unboxing.
 */
package com.soltatro.framework.network.bean.evaluate;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.UserBean;

import java.util.List;

import lombok.Data;

@Data
public class CallEvaluateQuery {
    private String evaluateComment;
    private List<FileBean> evaluateImageDtos;
    private List<String> evaluateTagList;
    private Integer isAnonymity;
    private String showDateStr;
    private Integer starLevel;
    private UserBean userDto;
}
