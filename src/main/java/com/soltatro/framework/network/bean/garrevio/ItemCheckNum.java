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
}
