/*
 * Holds the maximum work age, the first-fill and modify flags, and a reason string.
 */
package com.soltatro.framework.network.bean.task;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * The craftsman's years of work as entered in the resume, and whether it may still be changed.
 */
@Data
public class ArtisanWorkAge {
    private Integer maxWorkAge;
    // 1: filled in for the first time
    private Integer hasFirst;
    // 1: may be modified
    @Getter(AccessLevel.NONE)
    private Integer isModify;
    private String reason;

    public Integer isModify() {
        return isModify;
    }
}
