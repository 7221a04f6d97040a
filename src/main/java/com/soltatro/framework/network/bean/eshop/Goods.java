/*
 * One matched goods entry: goods, main material, store and VgInfoBean parts plus its match id.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class Goods {
    private GoodsKTBean goodsInfo;
    private MainMaterialInfoBean mainMaterialInfo;
    private String matchGoodsId;
    private StoreInfoBean storeInfo;
    private VgInfoBean vgInfo;
}
