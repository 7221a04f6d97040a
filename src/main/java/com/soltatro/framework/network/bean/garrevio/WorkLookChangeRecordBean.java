/*
 * One change to an order's goods: operation type, count, Long amount, unit and date.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkLookChangeRecordBean {
    private String orderNo;
    // 0: added
    private Integer operateType;
    private Integer count;
    private Long goodsAmount;
    private String unit;
    private String operateDate;
}
