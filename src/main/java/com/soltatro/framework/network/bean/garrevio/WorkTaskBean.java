/*
 * A task with its code, name and description, plus its status and the button's state and label.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkTaskBean {
    private Integer taskCode;
    private String taskName;
    private String description;
    // 2: done
    private Integer taskStatus;
    // 1: clickable
    private Integer buttonStatus;
    private String buttonText;
}
