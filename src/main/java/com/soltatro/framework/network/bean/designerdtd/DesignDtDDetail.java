package com.soltatro.framework.network.bean.designerdtd;

import com.soltatro.framework.network.bean.user.UserBean;

import java.util.List;

import lombok.Data;

@Data
public class DesignDtDDetail {
    private UserBean artisan;
    private String artisanImAccount;
    private int closedType;
    private String completeDate;
    private String createdDate;
    private String desireDate;
    private String initiateImAccount;
    private UserBean initiateUser;
    private List<Object> onsiteBillComplete;
    private String onsiteBillNo;
    private int onsiteBillState;
    private int onsiteBillType;
    private int ownerInitiate;
    private int ownerRevoke;
    private String remark;
    private String reservationDate;
    private Integer responseClosedScore;
    private Long responseClosedTimeStamp;
    private Long responseTimeStamp;
    private Integer responseTimeoutScore;
    private Integer serviceClosedScore;
    private Long serviceClosedTimeStamp;
    private Long serviceTimeStamp;
    private Integer serviceTimeoutScore;
}
