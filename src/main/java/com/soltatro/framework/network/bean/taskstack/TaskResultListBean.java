/*
 * Parsed from the server; type is a primitive int, so it defaults to 0 when absent, and
 * requestAttributeList holds the key-value pairs the task opens with.
 */
package com.soltatro.framework.network.bean.taskstack;

import java.util.List;

import lombok.Data;

/**
 * A task of the task stack: what it is, when it came, where it leads (type) and the parameters
 * to open it with.
 */
@Data
public class TaskResultListBean {
    private int type;
    private String taskName;
    private String taskContent;
    private String createDate;
    private List<RequestAttributeListBean> requestAttributeList;
}
