/*
 * Balance and total as strings, the enabled pay way names, and timeExpireDown as a primitive long.
 */
package com.soltatro.framework.network.bean.pay;

import java.util.List;

import lombok.Data;

@Data
public class PayInitInfoBean {
    private String accountBalance;
    private List<String> enabledPayWays;
    private String orderTotalAmount;
    private long timeExpireDown;
}
