/*
 * One bought good: brand, image, name and spec, with boxed shop and return counts.
 */
package com.soltatro.framework.network.bean.material;

import lombok.Data;

@Data
public class HasBuyGoods {
    private String brandName;
    private String goodsImage;
    private String goodsName;
    private Integer returnCount;
    private Integer shopCount;
    private String specsVal;
}
