/*
 * Binds a new account by mobile, with the verification code, its sendId and the city.
 */
package com.soltatro.framework.network.bean.user.po;

import lombok.Data;

@Data
public class BindNewUserByCodePo {
    private String mobile;
    private String sendId;
    private String checkCode;
    private String cityCode;
    private String cityName;
}
