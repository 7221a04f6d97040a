/*
 * One delivery order summary: its id, the store, boxed materialsTotal and signState, and
 * OrderGoodsInfo images.
 */
package com.soltatro.framework.network.bean.materialsign;

import java.util.List;

import lombok.Data;

@Data
public class WorkerQuickSendOrderBean {
    private Integer materialsTotal;
    private String orderDeliveryId;
    private List<OrderGoodsInfo> orderGoodsList;
    private Integer signState;
    private String storeName;
}
