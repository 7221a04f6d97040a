/*
 * Pairs one CallOrderBean with its CallDispatchOrderBean; either may be null.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

@Data
public class CallPreDetailBean {
    private CallOrderBean callOrder;
    private CallDispatchOrderBean dispatchOrder;
}
