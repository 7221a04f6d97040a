/*
 * Describes one SKU with its Long and string prices, stock, image, spec name-value pairs,
 * activity, and combination parts; Lombok generates the accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSkuBean {
    private Long billRebateMoney;
    private Long combinationPrice;
    private List<CombinationSkuBean> combinationSkuList;
    private String goodsName;
    private GoodsSkuActivityBean goodsSkuActivity;
    private String goodsSkuId;
    private List<GoodsSkuAndSpecBean> goodsSkuMmSpecsValList;
    private String imageUrl;
    private int isShowGoodsRebateLabel;
    /**
     * Held as a string, unlike the Long price fields, so it must be parsed before any arithmetic
     * with them.
     */
    private String marketingPrice;
    private int priceTypeLabel;
    private Long rebatePrice;
    private Integer singleNum;
    private int stockNum;
    private String svipPrice;
}
