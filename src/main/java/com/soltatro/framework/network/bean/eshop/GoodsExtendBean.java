package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

/**
 * 简述 : App商城商品扩展属性实体类
 */
@Data
public class GoodsExtendBean {

    /**
     * 是否可收藏
     */
    private int isCanCollect;
    /**
     * 是否可分享
     */
    private int isCanShare;
    /**
     * 是否可加入购物车
     */
    private int isCanShopCart;
    /**
     * 是否拨打电话
     */
    private int isCallGoods;
}
