/*
 * Holds one acceptance date with its delivery count and state, both nullable Integers.
 */
package com.soltatro.framework.network.bean.service;

import lombok.Data;

@Data
public class CheckNum {
    private String acceptDate;
    private Integer deliveryCount;
    private Integer state;
}
