/*
 * status and isAuthExpire are boxed Integers, null until set; artisanInfo holds a UserBean, while
 * inviteSptName and inviteUserName are plain strings.
 */
package com.soltatro.framework.network.bean.partner;

import com.soltatro.framework.network.bean.user.UserBean;

import lombok.Data;

/**
 * A cooperation invitation between craftsmen: who, for which skill, and its state.
 */
@Data
public class HasCooperatePartner {
    private String id;
    private UserBean artisanInfo;
    private String inviteSptName;
    private String inviteUserName;
    private String createdDate;
    // 10 inviting, 20 accepted, 30 refused, 40 failed, 50 ended
    private Integer status;
    // 1: the partner's certification has expired
    private Integer isAuthExpire;
    private String failReason;
}
