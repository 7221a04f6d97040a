/*
 * Holds one plan item's name and its nullable selection flag.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class DecWeekPlanItem {
    private String itemName;
    private Integer isSelect;
}
