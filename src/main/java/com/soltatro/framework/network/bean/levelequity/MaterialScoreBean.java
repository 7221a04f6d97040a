/*
 * Holds a single boxed Double, totalScore, which is null until set.
 */
package com.soltatro.framework.network.bean.levelequity;

import lombok.Data;

@Data
public class MaterialScoreBean {
    private Double totalScore;
}
