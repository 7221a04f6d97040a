package com.soltatro.framework.network.bean.garrevio;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A price step of a goods line: the price per unit and how many were bought at it.
 */
@Data
public class MultiPriceBean {
    private Long price;
    private String unitName;
    private Integer count;
    private BigDecimal shopCount;
    private Integer deliveryCount;
    // 1: this step is delivered in full, 2: it is delivered next
    private Integer type;
}
