/*
 * One order with its number, Long work and floating amounts, date and WorkOrderItem lines.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkOrderList {
    private String orderNumber;
    private Long workAmount;
    private Long floatingMoney;
    private String createDate;
    private List<WorkOrderItem> items;
}
