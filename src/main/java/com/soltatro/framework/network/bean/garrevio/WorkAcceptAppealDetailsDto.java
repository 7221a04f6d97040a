/*
 * Wraps a WorkAcceptAppealDto with the same acceptance parts that PlatformAcceptDetail carries:
 * job type, submitted job, accept item, delivery, work-bill item, approvals, approver role and the
 * waiting-for-steward flag.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * A rectification appeal with the acceptance history it concerns.
 */
@Data
public class WorkAcceptAppealDetailsDto {
    private WorkAcceptAppealDto workAcceptAppealDto;
    private Integer jobType;
    private WorkJob workJob;
    private AcceptItem acceptItem;
    private AcceptDeliver acceptDeliver;
    private GarreVioItem garreVioItem;
    private List<Approve> acceptApproves;
    private Integer approveRole;
    private Integer hasShowWaitStewardAccept;
}
