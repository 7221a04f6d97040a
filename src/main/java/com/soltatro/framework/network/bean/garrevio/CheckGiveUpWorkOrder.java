/*
 * Holds an Integer deduction flag and the Double score that goes with it.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class CheckGiveUpWorkOrder {
    // 1: giving up costs service points
    private Integer hasDeductPoints;
    private Double score;
}
