/*
 * Gathers the parts of one acceptance: the submitted job and drawing, the accept item, the
 * delivery, the work-bill item, the approvals and the appeal status. The has* and role fields are
 * boxed Integers, so each may be null when absent.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * A platform acceptance of a work item: what was submitted, the approvals and the appeal state.
 */
@Data
public class PlatformAcceptDetail {
    private Integer jobType;
    private WorkJob workJob;
    private WorkDrawing workDrawingDto;
    private AcceptItem acceptItem;
    private AcceptDeliver acceptDeliver;
    private GarreVioItem garreVioItem;
    private List<Approve> acceptApproves;
    // 2: the foreman
    private Integer approveRole;
    private String acceptApproveId;
    private AcceptAppealShowStatusDto acceptAppealShowStatusDto;
    private Integer hasShowWaitStewardAccept;
    private Integer hasHistory;
    private Integer hasRectify;
    private Integer hasRectifyRecord;
    private Integer hasCanRectify;
}
