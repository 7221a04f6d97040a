/*
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for every field
 * below.
 */
package com.soltatro.library.widget.sku.bean;

import com.soltatro.framework.network.bean.eshop.CombinationSkuBean;

import java.util.List;

import lombok.Data;

/**
 * One goods SKU as the SKU selector shows it; prices in fen, as strings where the server sends them so.
 */
@Data
public class Sku {
    private String id;
    private String goodsId;
    private String goodsName;
    private String unitName;
    private String mainImage;
    private int goodsNum;
    private boolean inStock;
    private String sellingPrice;
    private String originPrice;
    /**
     * SkuSelectScrollView treats a value as available only through SKUs whose stockQuantity is
     * above 0.
     */
    private int stockQuantity;
    // per-person limit of the activity, 0: none
    private int singleQuantity;
    // per-order limit, 0: none
    private int outSideSingleQuantity;
    private String userGroupId;
    private Integer priceTypeLabel;
    private Long billRebateMoney;
    private int isCombinationGoods;
    private Long combinationPrice;
    private List<CombinationSkuBean> combinationSkuList;
    // 0 group buying, 1 flash sale
    private Integer activityType;
    private String activityPrice;
    // group size
    private Integer num;
    private String activityId;
    /**
     * Key-value pairs that SkuSelectScrollView groups into rows and matches against the chosen
     * values; a SKU with null here never matches.
     */
    private List<SkuAttribute> attributes;
}
