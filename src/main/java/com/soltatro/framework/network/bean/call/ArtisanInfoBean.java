/*
 * An artisan's details for a call: ids, name, mobile, avatar, imAccount, dates,
 * CallCurrentStateBean state and SelectServiceBean scene. Boxed fields stay null until set, while
 * isSteward, an int, reads 0.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class ArtisanInfoBean {
    private Integer addressState;
    private String appointmentVisitDateDesc;
    private Long artisanId;
    private String artisanVisitDateDesc;
    private String avatarUrl;
    private CallCurrentStateBean callCurrentState;
    private String callDate;
    private Integer callFlowStatus;
    private Long callOrderId;
    private String callSendId;
    private String imAccount;
    private int isSteward;
    private String mobile;
    private String realName;
    private String remark;
    private SelectServiceBean serviceScene;
    private String sptTitle;
    private String workDate;
}
