/*
 * Holds the show-tip flag and the tip text in teamValue.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

/**
 * Whether the craftsman should set up a work team, and the tip shown when so.
 */
@Data
public class CheckEstablishTeam {
    // 1: show the tip
    private Integer value;
    private String teamValue;
}
