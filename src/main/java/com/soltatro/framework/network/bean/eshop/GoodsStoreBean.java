/*
 * Holds a store summary: name, logo file, address, opening hours as two strings, and a list of
 * per-category average scores as StoreScoreBean entries.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class GoodsStoreBean {
    private String address;
    private String id;
    private String openingHoursEnd;
    private String openingHoursStart;
    private List<StoreScoreBean> storeCategoryAvgList;
    private FileBean storeLogo;
    private String storeName;
}
