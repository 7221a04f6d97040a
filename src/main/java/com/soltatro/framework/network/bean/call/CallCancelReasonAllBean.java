/*
 * Cancel reasons with the int counts canCancelNum and surplusCancelNum, which read 0 unless set.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class CallCancelReasonAllBean {
    private int canCancelNum;
    private List<CallCancelReasonBean> cancelReasons;
    private int surplusCancelNum;
}
