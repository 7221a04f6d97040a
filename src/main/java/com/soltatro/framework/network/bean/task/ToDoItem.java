/*
 * Declares no fields, so Lombok's @Data adds only equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class ToDoItem {
}
