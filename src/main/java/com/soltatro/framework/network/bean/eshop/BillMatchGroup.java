/*
 * One matched group of goods with its store, group identity and prices; the nested types keep
 * group id and name apart from the price figures.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class BillMatchGroup {
    private List<Goods> goodsList;
    private GroupInfo groupInfo;
    private GroupPriceInfo groupPriceInfo;
    private StoreInfoBean storeInfo;

    @Data
    public static class GroupInfo {
        private String secondGroupId;
        private String secondGroupName;
    }

    /**
     * Coupon, actual and total prices as nullable Longs; nothing here derives one from another.
     */
    @Data
    public static class GroupPriceInfo {
        private Long couponPrice;
        private Long realityPrice;
        private Long totalPrice;
    }
}
