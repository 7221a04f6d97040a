/*
 * One reason group: a code, a name and its list of CallCancelReasonBean entries.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class ReasonGroupBean {
    private List<CallCancelReasonBean> cancelReasonDtoList;
    private String groupCode;
    private String groupName;
}
