/*
 * Holds the ids, house, release time, total, SptBaseBean and appointment of one order, with its
 * priority fields.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import lombok.Data;

/**
 * An order in the grab hall.
 */
@Data
public class GrabListBean {
    private String dispatchOrderId;
    private String grabRightId;
    private String houseName;
    private String releaseTime;
    private Long totalAmount;
    private SptBaseBean spt;
    private WorkPkgAppointmentDtoBean workPkgAppointmentDto;
    // 1: this craftsman has priority
    private Integer showPriority;
    /**
     * A boxed Long beside showPriority, so it may be null.
     */
    private Long priorityCountDown;
}
