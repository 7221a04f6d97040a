/*
 * An order's number, payTime, OrderGoodsBean items, actual total and floating money, and a nested
 * StoreInfo with store name, mobile and opening-hours start and end strings; the money values are
 * boxed Long.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;

import java.util.List;

import lombok.Data;

@Data
public class BuySituationBean {
    private Long actualTotalMoney;
    private Long floatingMoney;
    private List<OrderGoodsBean> orderItemList;
    private String orderNumber;
    private String payTime;
    private StoreInfo storeInfo;

    @Data
    public static class StoreInfo {
        private String mobile;
        private String openingHoursEnd;
        private String openingHoursStart;
        private String storeName;
    }
}
