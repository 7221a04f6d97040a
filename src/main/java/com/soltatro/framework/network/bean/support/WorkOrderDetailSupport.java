package com.soltatro.framework.network.bean.support;

import lombok.Data;

/**
 * Visits and helpers of a work bill, shown on its details page.
 */
@Data
public class WorkOrderDetailSupport {
    private Integer shouldVisitCount;
    private Integer visitCount;
    private Integer todayVisitCount;
    private LimitConfigDto limitConfigDto;
    // 1: may invite helpers
    private Integer isCanInvitePerson;
    private Integer assistPersonNum;
    private String workHours;

    @Data
    public static class LimitConfigDto {
        private Integer maxVisitTimes;
    }
}
