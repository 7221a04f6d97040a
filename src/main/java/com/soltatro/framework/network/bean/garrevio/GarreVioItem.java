/*
 * Holds a work item's id, name, finish date, and its receipt and refund flags.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * The work item of a work bill.
 */
@Data
public class GarreVioItem {
    private String id;
    private String workItemName;
    private String finishDate;
    // 1: the owner has received it
    @Getter(AccessLevel.NONE)
    private Integer isReceipt;
    private Integer hasRefund;

    public Integer isReceipt() {
        return isReceipt;
    }
}
