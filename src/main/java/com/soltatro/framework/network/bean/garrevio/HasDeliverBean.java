/*
 * The flag is a primitive int, so a value that was never set reads as 0, not 1.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

/**
 * Whether a work bill already has deliveries (1) whose record can be opened.
 */
@Data
public class HasDeliverBean {
    private int hasDeliveryRecord;
}
