/*
 * Both amounts are boxed Long, so either may be null when absent.
 */
package com.soltatro.framework.network.bean.bill431;

import lombok.Data;

/**
 * The computed bill total, and the floating surcharge included in it.
 */
@Data
public class BillFloatBean {
    private Long totalMoney;
    private Long floatingGold;
}
