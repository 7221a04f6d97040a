/*
 * Wraps CouponBean entries in one list, which stays null until set.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

/**
 * The coupon batches a goods can be bought with.
 */
@Data
public class GoodsCouponBean {
    private List<CouponBean> list;
}
