/*
 * A single sent good, not a list: its brand, image, name and spec, with a boxed sendCount.
 */
package com.soltatro.framework.network.bean.materialsign;

import lombok.Data;

@Data
public class OrderGoodsList {
    private String brandName;
    private String goodsImage;
    private String goodsName;
    private Integer sendCount;
    private String specsVal;
}
