/*
 * One refusal reason group: a code, a name and its RefuseOrderItemBean list.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class RefuseOrderGroupBean {
    private String groupCode;
    private String groupName;
    private List<RefuseOrderItemBean> refuseReasonList;
}
