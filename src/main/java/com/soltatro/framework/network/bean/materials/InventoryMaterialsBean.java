/*
 * One inventory line: SKU id and name, image and specs, with number as a BigDecimal so fractional
 * amounts keep exact decimals.
 */
package com.soltatro.framework.network.bean.materials;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InventoryMaterialsBean {
    private String checkGoodsId;
    private String goodsSkuId;
    private String goodsSkuName;
    private String imageUrl;
    private BigDecimal number;
    private String specsValName;
}
