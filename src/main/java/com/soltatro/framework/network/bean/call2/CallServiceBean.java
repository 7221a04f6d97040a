/*
 * Gathers an order's service state into one mutable record: process steps, address, demand,
 * approval and dispatched artisan. @Data supplies the accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.user.UserBean;

import java.util.List;

import lombok.Data;

@Data
public class CallServiceBean {
    /**
     * This is a boxed Long here, while CallOrderBean keeps grabOrderItemId as a String.
     */
    private Long grabOrderItemId;
    private int isChangeDecType;
    private String cityCode;
    private List<CallServiceProcessBean> processList;
    private SptBaseBean sptInfo;
    private StewardDemandInfoBean stewardDemandInfo;
    private int sendButtonStatus;
    private int stewardApproveResult;
    private String stewardApproveResultDesc;
    private CallApproveInfo approveInfo;
    private String callSendId;//派单ID
    private int callStatus; //派单状态
    private String callOrderId;
    private UserBean artisanUser; //派单工匠信息
}
