/*
 * One group's name, type, goods list and two totals, the total and the float total, all boxed.
 */
package com.soltatro.framework.network.bean.cost;

import com.soltatro.framework.network.bean.eshop.GoodsKTBean;

import java.util.List;

import lombok.Data;

@Data
public class CostGoodSpt {
    private Long sptFloatTotalPrice;
    private List<GoodsKTBean> sptGoodsList;
    private String sptName;
    private Long sptTotalPrice;
    private Integer sptType;
}
