/*
 * Describes one delivery: its money amounts, identifiers, state and goods list, plus a page-only
 * selection flag; Lombok @Data generates accessors.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.config.GoodsBean;

import java.util.List;

import lombok.Data;

@Data
public class BatchReceiveDeliverBean {

    /**
     * Boxed like the other money fields, so it may be null and unboxing it throws.
     */
    private Long actualTotalMoney;

    private Long couponMoney;

    private String deliveryId;

    private int isCanReceive;

    private String number;

    private String reason;

    private int state;

    private Long totalMoney;

    private List<GoodsBean> deliveryItemList;
    // 一品多点收货; 页面属性
    private int hasSelect;

}
