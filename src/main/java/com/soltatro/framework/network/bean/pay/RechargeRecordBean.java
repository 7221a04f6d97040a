package com.soltatro.framework.network.bean.pay;

import lombok.Data;

/**
 * 充值记录列表返回结果
 */
@Data
public class RechargeRecordBean {

    /**
     * accountId : string
     * id : string
     * payAccountType : string
     * payOrderNo : string
     * rechargeAmount : 0
     * rechargeOrderNo : string
     * rechargeTime : string
     * remark : string
     * state : 0
     */

    private String accountId;
    private String id;
    private String payAccountType;
    private String payOrderNo;
    /**
     * Boxed, so it stays null until set; unbox it only after a null check.
     */
    private Long rechargeAmount;
    private String rechargeOrderNo;
    private String rechargeTime;
    private String remark;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int state;

}
