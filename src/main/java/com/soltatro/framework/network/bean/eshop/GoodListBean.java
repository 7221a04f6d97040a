/*
 * Wraps the goods under the key list, which stays null until set.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.config.GoodsBean;

import java.util.List;

import lombok.Data;

/**
 * A page of goods.
 */
@Data
public class GoodListBean {
    private List<GoodsBean> list;
}
