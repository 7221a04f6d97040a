/*
 * Groups a work item's goods summary, standard files, disclosure items, and acceptance items;
 * GoodsInfo is a static nested bean that needs its own @Data.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * What a work item covers: its goods, work standards, disclosure items and acceptance items.
 */
@Data
public class BuildDetailBean {
    private GoodsInfo goodsInfo;
    private List<FileBean> workStandardList;
    private List<DiscloseBean> discloseItemList;
    private List<AcceptBean> acceptItemList;

    @Data
    public static class GoodsInfo {
        private FileBean goodsImage;
        private String goodsName;
        private String skuSpecs;
        /**
         * skuPrice is a Long and shopNum an Integer, so both are null until set.
         */
        private Long skuPrice;
        private String unitName;
        private Integer shopNum;
    }
}
