/*
 * One SKU entry: a name, a boxed price that may be null, and the price text.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class ChargeStandardSkuBean {

    private String goodsSkuName;
    private Long price;
    private String priceDesc;
}
