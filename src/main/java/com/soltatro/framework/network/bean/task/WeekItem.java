/*
 * One day of the stop-work week: its label, its date and two flags. Lombok's generated getter and
 * setter for isSelect are turned off, so the hand-written isSelect() and setSelect() pair below
 * are its only accessors.
 */
package com.soltatro.framework.network.bean.task;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * A day of a weekly plan's stop-work week.
 */
@Data
public class WeekItem {
    private String weekText;
    private String weekDate;
    // 1: may be picked
    private Integer canSelect;
    // 1: picked
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Integer isSelect;

    public Integer isSelect() {
        return isSelect;
    }

    /**
     * Kotlin pages assign the flag as the isSelect property.
     */
    public void setSelect(Integer isSelect) {
        this.isSelect = isSelect;
    }
}
