/*
 * Holds the bought, passed, and checked counts as nullable Integers, with the goods name, image,
 * specs, and delivery item id.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

/**
 * One goods line of a counted delivery.
 */
@Data
public class ItemCheckNum {
    private String deliveryItemId;
    private Integer buyCount;
    private Integer passCount;
    private Integer checkCount;
    private String goodsName;
    private String goodsImage;
    private String specsVal;
    /** 0 still to be checked, 1 passed, 2 refused. */
    private Integer checkStatus;
}
