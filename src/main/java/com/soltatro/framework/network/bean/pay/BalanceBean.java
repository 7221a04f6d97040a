/*
 * Carries account balance figures as nullable Long amounts and one int flag for whether recharge
 * logs exist; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class BalanceBean {

    //累计收益
    private Long amountIncome;
    //可提现余额
    private Long balance;
    //冻结余额
    private Long frozenBalance;
    //冻结总额
    private Long frozenTotalBalance;
    //总余额
    private Long totalBalance;
    //保障金余额
    private Long warrantyBalance;
    //已提现余额
    private Long withdrawalBalance;

    //累计充值
    private Long rechargeAmount;
    //不可提现余额
    private Long notWithdrawalBalance;

    //是否有充值日志
    private int isRechargeLog;
}
