/*
 * Carries one refund's details: the ids and numbers of the refund and its order, the amounts
 * broken down by kind as Long values, the reason and type, and the refunded goods as
 * RefundGoodsBean lines.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class RefundDetailInfoBean {
    private Long actualFloatingMoney;
    private Long actualPaidServiceMoney;
    private String applyDate;
    private Long callServiceFee;
    /**
     * This and refundType are primitive ints, so a missing value reads as 0 rather than null.
     */
    private int complainState;
    private String deliveryId;
    private String id;
    private String number;
    private Long operationServiceMoney;
    private String orderId;
    private String orderNumber;
    private Long refundActualFreightMoney;
    private Long refundActualGoodsTotalMoney;
    private Long refundActualPorterageMoney;
    private List<RefundGoodsBean> refundGoodsList;
    private String refundReason;
    private int refundType;
    private Long wagesMoney;
}
