/*
 * Holds one price row, made empty or through a twelve-argument constructor that keeps five of its
 * arguments.
 */
package com.soltatro.framework.network.bean.cost;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class SptPrice {
    private Long auxiliaryMaterialPrice;
    private Long mainMaterialPrice;
    private Long manualPrice;
    private String sptName;
    /**
     * Stored as passed, not summed here: new SptPrice(100L, null, null, null, null, 200L, null,
     * 300L, null, null, "A", 700L) keeps 700 although the parts sum to 600.
     */
    private Long sptTotalPrice;

    /**
     * A summary row: only the three price columns, the name and the total are filled in; the
     * other positions are passed as null.
     */
    public SptPrice(Long auxiliaryMaterialPrice, Object p2, Object p3, Object p4, Object p5, Long mainMaterialPrice,
                    Object p7, Long manualPrice, Object p9, Object p10, String sptName, Long sptTotalPrice) {
        this.auxiliaryMaterialPrice = auxiliaryMaterialPrice;
        this.mainMaterialPrice = mainMaterialPrice;
        this.manualPrice = manualPrice;
        this.sptName = sptName;
        this.sptTotalPrice = sptTotalPrice;
    }
}
