/*
 * Carries an authentication request; skillPackageId is a nullable Long, while type is sent as 0 if
 * unset.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class ApplyAuthenticateInsertPo {
    private String cardNumber;
    private String cityCode;
    private String cityName;
    private String mobile;
    private String realName;
    private Long skillPackageId;
    private int type;
}
