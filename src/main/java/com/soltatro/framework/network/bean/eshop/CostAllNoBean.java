/*
 * App-side total and subsidy prices with the Goods they cover.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class CostAllNoBean {
    private Long appSubsidyPrice;
    private Long appTotalPrice;
    private List<Goods> goodsList;
}
