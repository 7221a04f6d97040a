/*
 * Carries an appeal id with two Integer status codes, each null when unset.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

/**
 * State of the appeal against the last acceptance result.
 */
@Data
public class AcceptAppealShowStatusDto {
    private String workAcceptAppealId;
    private Integer appealShowStatus;
    private Integer appealStatus;
}
