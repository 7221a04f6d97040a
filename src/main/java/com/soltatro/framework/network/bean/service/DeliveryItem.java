/*
 * Lists the acceptance counts of one goods item next to its nullable total count.
 */
package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class DeliveryItem {
    private List<CheckNum> acceptNumList;
    private String goodsName;
    private String goodsSpec;
    private Integer goodsTotalCount;
}
