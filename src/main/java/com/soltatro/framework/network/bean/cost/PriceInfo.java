/*
 * A boxed total price beside the per-SptPrice breakdown list.
 */
package com.soltatro.framework.network.bean.cost;

import java.util.List;

import lombok.Data;

@Data
public class PriceInfo {
    private List<SptPrice> sptPrices;
    private Long totalPrice;
}
