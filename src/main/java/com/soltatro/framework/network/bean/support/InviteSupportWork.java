/*
 * Holds the invite flags, the maximum and current helper counts, and today's helpers; all of them
 * are boxed and may be null.
 */
package com.soltatro.framework.network.bean.support;

import java.util.List;

import lombok.Data;

/**
 * State of inviting helpers to today's work: the flags and counts that decide if the QR code shows.
 */
@Data
public class InviteSupportWork {
    // 1: clocked in today
    private Integer isClockInBill;
    // 1: outside the work area
    private Integer isOutWorkScope;
    private Integer assistPersonMax;
    private Integer assistPersonNum;
    private List<TodayAssistPersonInfo> todayAssistPersonInfo;
}
