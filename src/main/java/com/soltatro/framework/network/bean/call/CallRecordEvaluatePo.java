/*
 * Pairs a call order id with its evaluation: overall stars, anonymity flag, comment, images,
 * feedback label ids and category items.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CallRecordEvaluatePo {
    private Long callOrderId;
    private String evaluateComment;
    private List<FileBean> evaluateImages;
    private List<Long> feedbackLabelIdList;
    private int isAnonymity;
    private List<CallRecordEvaluateItemAddPo> itemList;
    private int starLevel;
}
