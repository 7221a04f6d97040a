/*
 * Freight and porterage fees, both nullable Longs.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class CostFeeBean {
    private Long freightFee;
    private Long porterageFee;
}
