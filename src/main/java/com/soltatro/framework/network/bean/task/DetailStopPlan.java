/*
 * Holds the stop flag, the reason and the week days of a plan.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * The stop-work part of a weekly plan: whether the works stop, why, and on which days.
 */
@Data
public class DetailStopPlan {
    // 0: no stop; null: not filled in
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Integer isExistStop;
    private String stopReason;
    private List<WeekItem> weekList;

    /**
     * Both Lombok accessors for the flag are turned off, so this and setExistStop are its only
     * accessors; equals and toString still include it.
     */
    public Integer isExistStop() {
        return isExistStop;
    }

    /**
     * Kotlin pages assign the flag as the isExistStop property.
     */
    public void setExistStop(Integer isExistStop) {
        this.isExistStop = isExistStop;
    }
}
