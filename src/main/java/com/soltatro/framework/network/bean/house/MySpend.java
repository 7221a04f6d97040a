/*
 * Three boxed cost parts and a type name; allCost sums the three parts.
 */
package com.soltatro.framework.network.bean.house;

import app.util2.LongUtils;

import lombok.Data;

@Data
public class MySpend {
    private Long artisanCost;
    private Long materialCost;
    private Long operationServiceCost;
    private String typeName;


    /**
     * Artisan, material and operation-service costs added up; a missing part counts as 0.
     */
    public long allCost() {
        // With artisan 100, material null and operation 50, the result is 100 + 0 + 50 = 150.
        return LongUtils.unboxLong(artisanCost) + LongUtils.unboxLong(materialCost)
                + LongUtils.unboxLong(operationServiceCost);
    }
}
