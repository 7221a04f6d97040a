/*
 * The whole bill match: BillMatchGroup entries, the matched group id, price totals and extra
 * flags.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class BillMatchResult {
    private ExtInfo extInfo;
    private List<BillMatchGroup> groupList;
    private String matchGoodsGroupId;
    private PriceInfo priceInfo;

    /**
     * isHasWaitDeliverGoods is a nullable Integer flag, and lessPayMoney a nullable Long amount.
     */
    @Data
    public static class ExtInfo {
        private Integer isHasWaitDeliverGoods;
        private Long lessPayMoney;
    }

    @Data
    public static class PriceInfo {
        private Long platformRebateTotalPrice;
        private Long subsidyTotalPrice;
        private Long totalPrice;
    }
}
