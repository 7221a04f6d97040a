/*
 * Summarises a user's on-site service: address, artisan, IM accounts, effective date, used and
 * remaining counts, and any pending bill id; the counts are nullable Integers.
 */
package com.soltatro.framework.network.bean.designerdtd;

import com.soltatro.framework.network.bean.user.UserBean;

import lombok.Data;

@Data
public class DesignerDtD {
    private Address address;
    private UserBean artisan;
    private String artisanImAccount;
    private String effectiveDate;
    private String id;
    private int isExistIncomplete;
    private Integer onsiteOrderState;
    private String ownerImAccount;
    private String pendingOnsiteBillId;
    private Integer residueOnsiteCnt;
    private Integer useOnsiteCnt;
    private UserBean user;

    /**
     * Wraps the address string in its own object to match a nested address shape.
     */
    @Data
    public static class Address {
        private String address;
    }
}
