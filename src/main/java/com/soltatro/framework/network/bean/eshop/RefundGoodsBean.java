/*
 * Describes one refundable goods line: prices, counts, status texts, an optional paid service and
 * guarantee, and a select flag.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class RefundGoodsBean {
    private Long actualPrice;
    /**
     * Both counts are BigDecimal, so compare them with compareTo; equals also checks scale, so 1.0
     * and 1 are not equal under equals.
     */
    private BigDecimal canRefundCount;
    private String deliveryItemId;
    private String goodsId;
    private String goodsImage;
    private String goodsName;
    private int inAcceptCount;
    private int isCanChoose;
    private HouseNoReasonRefund noReasonRefund;
    private String notReason;
    private int oldVersionCount;
    private String orderItemId;
    private String orderStatusName;
    private PaidSpecsValBean paidService;
    private Long price;
    private BigDecimal refundCount;
    private boolean select;
    private String specsVal;
}
