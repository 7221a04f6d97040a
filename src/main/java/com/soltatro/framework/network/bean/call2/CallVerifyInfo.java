/*
 * One call sent for approval: artisan name, send id and date, call and service types, reason,
 * SptBean and approval result.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class CallVerifyInfo {
    private String artisanRealName;
    private String callSendId;
    private Integer callType;
    private String dispatchReasonText;
    private String sendDate;
    private Integer serviceType;
    private SptBean sptBaseDto;
    private Integer stewardApproveResult;
}
