/*
 * Holds one evaluation: comment, images, tags, a nullable star level and a preformatted time
 * string.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class ServiceEvaluate {
    private String evaluateComment;
    private List<FileBean> evaluateImages;
    private List<String> evaluateTagList;
    private Integer starLevel;
    private String timeStr;
}
