/*
 * One material purchase: its id and number, the store, billingArtisanName, the date, an image list
 * and its HasBuyGoods lines.
 */
package com.soltatro.framework.network.bean.material;

import java.util.List;

import lombok.Data;

@Data
public class HasBuyMaterial {
    private String billingArtisanName;
    private String createDate;
    private List<String> goodsImageList;
    private List<HasBuyGoods> goodsList;
    private String id;
    private String number;
    private String storeName;
}
