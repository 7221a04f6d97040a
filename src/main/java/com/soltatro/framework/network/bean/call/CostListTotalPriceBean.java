/*
 * Pairs a boxed total price with a boxed isAllMatch flag, either of which may be null.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CostListTotalPriceBean {
    private Integer isAllMatch;
    private Long totalPrice;
}
