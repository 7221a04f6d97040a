/*
 * Flat bank card record that holds the bank name as a plain string rather than a nested bean,
 * adding record id, user id and creation date.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class BankCardDto {
    /**
     * Id
     */
    private String id;

    /**
     * 用户id
     */
    private String uid;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 银行id
     */
    private String bankId;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行卡号
     */
    private String bankCardNo;
    /**
     * 创建时间
     */
    private String createdDate;
}
