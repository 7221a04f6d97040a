/*
 * One cart line: SKU, an int count, activity and user group ids, and the chosen paid-service price
 * ids.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodsCartListBean {
    private String activityId;
    private List<String> goodsPaidServicePriceIds;
    private String goodsSkuId;
    private int shopCount;
    private String userGroupId;
}
