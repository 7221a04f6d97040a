/*
 * One reminder type the user may pick, with its name and selection flag.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class RemindType {
    private Integer reminderType;
    private String reminderTypeName;
    private Integer hasSelect;
}
