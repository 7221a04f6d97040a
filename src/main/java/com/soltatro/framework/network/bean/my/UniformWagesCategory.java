/*
 * A category name with its GoodsBean list; hasSelect and both corner values are primitive ints, so
 * each defaults to 0 until set.
 */
package com.soltatro.framework.network.bean.my;

import com.soltatro.framework.network.bean.config.GoodsBean;

import java.util.List;

import lombok.Data;

@Data
public class UniformWagesCategory {
    private String categoryName;
    private List<GoodsBean> goodsList;
    private int hasSelect;
    // 1: round the top right corner (the item above is selected)
    private int needTopRightCorner;
    private int needBottomRightCorner;
}
