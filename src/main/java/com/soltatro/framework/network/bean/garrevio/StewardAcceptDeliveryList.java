/*
 * One delivery batch: a real name, a date string and its StewardAcceptDeliveryItem lines.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class StewardAcceptDeliveryList {
    private String realName;
    private String deliveryDate;
    private List<StewardAcceptDeliveryItem> deliveryItemList;
}
