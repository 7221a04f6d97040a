/*
 * The work-hour figures arrive as strings, while deductScore is a boxed Integer that may be null.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkDeliverSubmitCheck {
    private String deliveryWorkHours;
    private String surplusWorkHours;
    private String differenceWorkHours;
    private Integer deductScore;
}
