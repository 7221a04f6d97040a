/*
 * One key-value parameter for opening a task-stack entry.
 */
package com.soltatro.framework.network.bean.taskstack;

import lombok.Data;

@Data
public class RequestAttributeListBean {
    private String key;
    private String value;
}
