/*
 * Groups a list of Goods under a name and an Integer type, with three Long totals.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class Group {
    private Long appSubsidyPrice;
    private Long appTotalPrice;
    private List<Goods> goodsList;
    private String groupName;
    private Integer groupType;
    private Long totalPrice;
}
