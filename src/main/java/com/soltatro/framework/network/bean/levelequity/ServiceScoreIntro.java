/*
 * Two Long amounts and a Double completion score, all boxed and nullable.
 */
package com.soltatro.framework.network.bean.levelequity;

import lombok.Data;

@Data
public class ServiceScoreIntro {
    private Long maxOrderTotalAmount;
    private Long completionAmount;
    private Double completionScore;
}
