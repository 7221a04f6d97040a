/*
 * One SKU in a combination: goods identity and image, its quantity in the combination, and
 * original, combination and activity prices as nullable Longs.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class CombinationSkuBean {
    private Long combinationActivityPrice;
    private Integer combinationNum;
    private Long combinationPrice;
    private String goodsId;
    private FileBean goodsImage;
    private String goodsName;
    private String goodsSkuName;
    private Long originalPrice;
    private String unitName;
}
