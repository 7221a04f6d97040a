/*
 * An order's number and creation date, the storeName of the nested StoreUser, and its
 * DecQaBillOrderItem goods lines.
 */
package com.soltatro.framework.network.bean.aftersales;

import java.util.List;

import lombok.Data;

@Data
public class AfterSalesMaterialInfo {
    private String createdDate;
    private List<DecQaBillOrderItem> decQaBillOrderItemList;
    private String orderNumber;
    private StoreUser storeUser;

    @Data
    public static class StoreUser {
        private String storeName;
    }
}
