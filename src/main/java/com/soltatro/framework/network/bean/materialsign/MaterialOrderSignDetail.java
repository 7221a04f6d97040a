/*
 * Sign-for detail of one material order: the store, the order and delivery numbers, the delivery
 * person and mobile, the send time, the OrderGoodsList lines, and deliveryState and signState as
 * boxed Integers.
 */
package com.soltatro.framework.network.bean.materialsign;

import java.util.List;

import lombok.Data;

@Data
public class MaterialOrderSignDetail {
    private String createDate;
    private String deliveryBoy;
    private String deliveryBoyMobile;
    private String deliveryNumber;
    private Integer deliveryState;
    private List<OrderGoodsList> orderGoodsList;
    private String orderNumber;
    private String sendTime;
    private Integer signState;
    private String storeName;
}
