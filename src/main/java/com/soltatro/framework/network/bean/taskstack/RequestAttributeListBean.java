package com.soltatro.framework.network.bean.taskstack;

import lombok.Data;

/**
 * One parameter of a task's target page, e.g. key acceptDeliverId.
 */
@Data
public class RequestAttributeListBean {
    private String key;
    private String value;
}
