/*
 * One SKU's activity: id, price kept as a string, stock and counts, and residueDate as a primitive
 * long.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsSkuActivityBean {
    private String activityId;
    private String activityPrice;
    private int number;
    private long residueDate;
    private Integer singleNum;
    private int stockNum;
    private int typeCode;
}
