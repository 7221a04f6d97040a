/*
 * One to-do reminder: its type's description, its done flag and the CmdBean command attached to
 * it.
 */
package com.soltatro.framework.network.bean.task;

import com.soltatro.framework.network.bean.config.CmdBean;

import lombok.Data;

@Data
public class ToDoTaskRemind {
    private String reminderTypeDesc;
    // 1: done
    private Integer reminderSate;
    private CmdBean cmd;
}
