package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; for the primitive boolean isMergePay
 * the accessors are isMergePay() and setMergePay().
 */
@Data
public class MergeOrderBean {
    /**
     * @apiParam actualTotalMoney 实付总金额
     */
    private Long actualTotalMoney;
    /**
     * @apiParam payOrderNo 订单号
     */
    private String payOrderNo;
    /**
     * @apiParam payOrderId  支付订单编号
     */
    private String payOrderId;
    /**
     * @apiParam reason  支持合并支付原因说明
     */
    private String reason;
    /**
     * @apiParam orderList  待合并支付商品数据
     */
    private List<MergeGoodsBean> orderList;
    /**
     * @apiParam isMergePay 是否支持合并支付
     */
    private boolean isMergePay;
}
