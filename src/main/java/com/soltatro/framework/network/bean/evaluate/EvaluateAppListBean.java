/*
 * Describes one evaluation entry in a list: author, text, images and follow-up images, tags,
 * house, reply, spec, stars, and support state. The flags and counts are primitives, so missing
 * values read as 0, and supportCount is a long.
 */
package com.soltatro.framework.network.bean.evaluate;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class EvaluateAppListBean {
    private String addToComment;
    private String avatarUrl;
    private String createDate;
    private String evaluateComment;
    private List<FileBean> evaluateImagesDtoAddToList;
    private List<FileBean> evaluateImagesDtoList;
    private List<String> evaluateTagList;
    private String houseId;
    private String houseName;
    private String id;
    private int isAnonymity;
    private int isDefEvaluate;
    private int isSupport;
    private String nickname;
    private String replyComment;
    private String specsValName;
    private int starLevel;
    private long supportCount;
    private int time;
}
