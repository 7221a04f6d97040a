package com.soltatro.framework.network.bean.taskstack;

import java.util.List;

import lombok.Data;

/**
 * A task of the task stack: where it leads (type) and the parameters to open it with.
 */
@Data
public class TaskResultListBean {
    private int type;
    private List<RequestAttributeListBean> requestAttributeList;
}
