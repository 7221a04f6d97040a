/*
 * Holds a category name, its StageGood list, and three int flags used for the picker's selection
 * and corner rounding; each reads as 0 when unset.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * A goods category of the acceptance item picker and its goods.
 */
@Data
public class CategoryGood {
    private String categoryName;
    private List<StageGood> skuList;
    private int hasSelect;
    // 1: round the top right corner (the item above is selected)
    private int needTopRightCorner;
    private int needBottomRightCorner;
}
