/*
 * Lombok data bean of a goods card's activity: its type, number and price.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

@Data
public class ImProductActivityBean {
    // 1: group buying
    private Integer typeCode;
    private Integer number;
    private Long activityPrice;
}
