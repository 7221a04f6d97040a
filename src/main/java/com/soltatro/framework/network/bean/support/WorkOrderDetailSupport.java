/*
 * Holds the invite flag, the helper count and an hours string; the Integer fields stay null when
 * absent.
 */
package com.soltatro.framework.network.bean.support;

import lombok.Data;

/**
 * Helpers of a work bill, shown on its details page.
 */
@Data
public class WorkOrderDetailSupport {
    // 1: may invite helpers
    private Integer isCanInvitePerson;
    private Integer assistPersonNum;
    private String workHours;
}
