/*
 * Carries only the id of one work-accept appeal.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkAcceptAppealIdDto {
    private String workAcceptAppealId;
}
