/*
 * Holds one specification name and its chosen value name; GoodsSkuBean keeps a list of these.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsSkuAndSpecBean {
    private String specsName;
    private String specsValName;
}
