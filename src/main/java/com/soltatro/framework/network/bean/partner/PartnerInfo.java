/*
 * A partner slot with its ids, a UserBean, and boxed isInvite, isEffective and isAuthExpire; only
 * hasSelect is a primitive int, which defaults to 0.
 */
package com.soltatro.framework.network.bean.partner;

import com.soltatro.framework.network.bean.user.UserBean;

import lombok.Data;

@Data
public class PartnerInfo {
    private String id;
    private String artisanId;
    private UserBean artisanInfo;
    // 1: a partner was invited into this slot
    private Integer isInvite;
    private Integer isEffective;
    private Integer isAuthExpire;
    private int hasSelect;
}
