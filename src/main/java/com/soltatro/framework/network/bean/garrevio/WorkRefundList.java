/*
 * The refund and floating amounts are boxed Long values, and the goods lines reuse WorkOrderItem,
 * as WorkOrderList does.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * One refund of a work bill and the goods it refunds.
 */
@Data
public class WorkRefundList {
    private String refundNo;
    private Long refundMoney;
    private Long floatingMoney;
    private String createDate;
    private List<WorkOrderItem> items;
}
