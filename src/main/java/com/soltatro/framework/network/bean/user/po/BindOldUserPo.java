/*
 * Only unionId and thirdType have counterparts in ThirdAuthPo; userName and password must be set
 * afterwards.
 */
package com.soltatro.framework.network.bean.user.po;

import lombok.Data;

/**
 * Filled from a ThirdAuthPo's JSON, then given the account's user name and password.
 */
@Data
public class BindOldUserPo {
    private String unionId;
    private Integer thirdType;
    private String userName;
    private String password;
}
