/*
 * One goods line: brand, name, image, specsVal and a boxed number.
 */
package com.soltatro.framework.network.bean.aftersales;

import lombok.Data;

@Data
public class DecQaBillOrderItem {
    private String brandName;
    private String goodsImage;
    private String goodsName;
    private Integer number;
    private String specsVal;
}
