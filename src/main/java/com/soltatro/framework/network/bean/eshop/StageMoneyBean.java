/*
 * Splits a price into auxiliary material, main material, and manual parts, each a Long.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class StageMoneyBean {
    private Long auxiliaryMaterialPrice;
    private Long mainMaterialPrice;
    private Long manualPrice;
}
