/*
 * All six values are Double wrappers, so any of them may be null and each must be checked before
 * unboxing into arithmetic.
 */
package com.soltatro.framework.network.bean.fraction;

import lombok.Data;

/**
 * The craftsman's conversion score and how it is weighted.
 */
@Data
public class ChangeFraction {
    private Double conversionScore;
    private Double conversionRate;
    private Double callConversionRate;
    private Double saleRate;
    private Double salesRatioArtificialMaterials;
    private Double conversionScoreRankRate;
}
