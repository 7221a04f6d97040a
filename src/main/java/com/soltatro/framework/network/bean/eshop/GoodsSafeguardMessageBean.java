/*
 * A safeguard block: title, an int goods type and its icon config items.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSafeguardMessageBean {
    private int categoryGoodsType;
    private List<GoodsTabItemBean> goodsIconConfigList;
    private String title;
}
