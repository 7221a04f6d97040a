/*
 * Records one settlement entry: a Long amount, an Integer flow direction, scene text, date, house
 * address, and remark.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class DeductionItem {
    private String id;
    private Long amount;
    // 1: income, else expense
    private Integer flow;
    private String settleSceneText;
    private String createDate;
    private String houseAddress;
    private String remark;
}
