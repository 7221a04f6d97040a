package com.soltatro.framework.network.bean.pay;

import java.util.List;

import lombok.Data;

/**
 * 二期提现添加页获取用户提现配置信息
 */
@Data
public class WithdrawalConfigBean {

    /**
     * endTime : string
     * id : string
     * maxWithdrawalCount : 0
     * name : string
     * startTime : string
     * surWithdrawalCount : 0
     * weekList : [string]
     * withdrawalCount : 0
     */

    private String endTime;
    private String id;
    /**
     * The counts are ints and read 0 when never set.
     */
    private int maxWithdrawalCount;
    private String name;
    private String startTime;
    private int surWithdrawalCount;
    private int withdrawalCount;
    /**
     * Null until set; check it before iterating.
     */
    private List<String> weekList;

}
