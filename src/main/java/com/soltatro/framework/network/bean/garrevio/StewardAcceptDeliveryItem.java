/*
 * Links a goods line to its garreVio item id and delivery item id. The work, delivery, send,
 * checked and passed counts are boxed Integers, so an absent count reads null, not 0.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

/**
 * One goods line of a delivery that the foreman accepts.
 */
@Data
public class StewardAcceptDeliveryItem {
    private String garreVioItemId;
    private String garreVioDeliveryItemId;
    private String goodsName;
    private String goodsSpec;
    private Integer workCount;
    private Integer deliveryCount;
    private Integer sendCount;
    private Integer checkDeliveryCount;
    private Integer hasPassCount;
    private Integer acceptButtonStatus;
    private Integer isCheckDeliverCount;
}
