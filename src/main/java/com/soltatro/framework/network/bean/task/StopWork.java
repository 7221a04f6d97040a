/*
 * Carries one week's stop of the works: the week's start and end dates, its status, the stop
 * reason and the restoration date.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

/**
 * A stop of the works (a week's stop plan) and its state.
 */
@Data
public class StopWork {
    private String id;
    private String weekStartDate;
    private String weekEndDate;
    private Integer status;
    private String stopReason;
    private String restorationDate;
}
