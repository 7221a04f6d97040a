/*
 * Splits a bill's goods into two Lombok-accessed lists: goods that would be paid for twice and
 * goods that would not.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import java.util.List;

import lombok.Data;

@Data
public class BillAgainBean {
    private List<BillGoodsBean> invalidVGoodsDtoList;//重复支付的商品列表
    private List<BillGoodsBean> vgoodsDtoList;//未重复的商品列表
}
