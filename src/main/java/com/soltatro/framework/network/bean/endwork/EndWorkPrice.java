/*
 * Pairs a styled CharSequence label with an amount, an income flag and a hide flag.
 */
package com.soltatro.framework.network.bean.endwork;

import lombok.Data;

@Data
public class EndWorkPrice {
    private CharSequence span;
    // 1: income
    private Integer moneyType;
    private Long money;
    private Boolean needHide;
}
