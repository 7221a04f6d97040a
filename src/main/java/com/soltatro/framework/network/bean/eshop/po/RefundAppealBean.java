/*
 * Carries an order refund id, an Integer complaint type that stays null until set, the text
 * content, and the evidence as a list of FileBean images.
 */
package com.soltatro.framework.network.bean.eshop.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * A complaint to the platform about a goods refund: which refund, the kind of complaint, what
 * happened and the evidence.
 */
@Data
public class RefundAppealBean {
    private String orderRefundId;
    private Integer complainType;
    private String content;
    private List<FileBean> images;
}
