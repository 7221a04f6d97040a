/*
 * A beginner's task: its name, its type and whether it is done.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class NewbieTask {
    private String taskName;
    private Integer type;
    // 1: done
    private Integer isFinish;
}
