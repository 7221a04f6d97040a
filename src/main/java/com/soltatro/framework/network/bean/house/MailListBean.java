/*
 * Describes one contact entry with identity, avatar, mobile, skill package data and flags, and
 * exposes getters and setters for it.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated here, with no equals, hashCode or toString.
 */
@Getter
@Setter
public class MailListBean {

    private String address;
    private String avatarUrl;
    private String imAccount;
    /**
     * Int flags rather than booleans, holding whatever values the data supplies.
     */
    private int isMyContact;
    private int isThumbsUp;
    private String mobile;
    private String nickname;
    private String realName;
    private String skillPackageColourValue;
    private String skillPackageName;
    private String skillPackageTypeId;
    private SptBean spt;
    private String uid;
    private String userContactId;
    private int workType;
}
