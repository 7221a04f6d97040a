/*
 * A SKU id paired with a BigDecimal quantity, num.
 */
package com.soltatro.framework.network.bean.materials.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CheckGoodsSkuBean {
    private String goodsSkuId;
    private BigDecimal num;
}
