/*
 * A goods list with its boxed group total, which may be null.
 */
package com.soltatro.framework.network.bean.cost;

import com.soltatro.framework.network.bean.eshop.GoodsKTBean;

import java.util.List;

import lombok.Data;

@Data
public class CostTag {
    private List<GoodsKTBean> goodsList;
    private Long groupGoodsTotalPrice;
}
