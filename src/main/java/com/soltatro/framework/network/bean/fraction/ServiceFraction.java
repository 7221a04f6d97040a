/*
 * Both values are nullable Double wrappers, so check each for null before unboxing it into
 * arithmetic.
 */
package com.soltatro.framework.network.bean.fraction;

import lombok.Data;

/**
 * A craftsman's service score for one skill and city, and the share of the city's craftsmen it
 * beats (in percent), as ChangeFraction gives them for the conversion score.
 */
@Data
public class ServiceFraction {
    private Double serviceScore;
    private Double serviceScoreRankRate;
}
