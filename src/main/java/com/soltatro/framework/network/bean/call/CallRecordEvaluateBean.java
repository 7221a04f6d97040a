/*
 * Holds one shown evaluation: who gave it and when, stars, comment, images, tags, feedback labels
 * and per-category items.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CallRecordEvaluateBean {
    private String artisanId;
    private String avatarUrl;
    private String crateDate;
    private String evaluateComment;
    private List<FileBean> evaluateImages;
    private List<String> evaluateTagList;
    private List<FeedbackLabelBean> feedbackLabelList;
    private List<CallRecordEvaluateItemBean> itemList;
    private String realName;
    private String skillPackageColor;
    private String skillPackageTypeName;
    /**
     * Boxed here, so a missing rating is null, while CallRecordEvaluatePo and the item beans use a
     * primitive int that reads 0.
     */
    private Integer starLevel;
}
