/*
 * One material's name, unit and three price bands.
 */
package com.soltatro.framework.network.bean.cost;

import lombok.Data;

@Data
public class MMValue {
    private PriceRange highEndPrice;
    private PriceRange highPrice;
    private String mainMaterialName;
    private PriceRange practicalQualityPrice;
    private String unitName;

    /**
     * Both bounds are boxed Longs, so either end of a band may be null.
     */
    @Data
    public static class PriceRange {
        private Long priceLower;
        private Long priceUpper;
    }
}
