/*
 * Holds the name, mobile number, avatar image and QR code image of the account manager currently
 * serving, with Lombok-generated accessors.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class AdvisoryServiceBean {
    private FileBean avatarImageFile;
    private FileBean wecomQrCodeFile;
    private String managerName;//当前服务的账管家的名字
    private String mobile;//当前服务的账管家的手机号
}
