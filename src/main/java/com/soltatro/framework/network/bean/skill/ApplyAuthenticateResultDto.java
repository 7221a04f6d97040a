/*
 * Returns the submitted identity fields with an int status and the user's mobile.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class ApplyAuthenticateResultDto {
    private String cardNumber;
    private String mobile;
    private String realName;
    private int status;
    private String userMobile;
}
