/*
 * Gathers one cost list: artificial and material groups as GroupInfo, main materials, price
 * summary, spaces and a top block.
 */
package com.soltatro.framework.network.bean.cost;

import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.config.DoBudgetTopBean;

import java.util.List;

import lombok.Data;

@Data
public class CostListGamma {
    private GroupInfo artificialGroupInfo;
    private MainMaterialInfo mainMaterialInfo;
    private GroupInfo materialGroupInfo;
    private PriceInfo priceInfo;
    private List<SpaceSubjectBean> spaceList;
    private DoBudgetTopBean topDto;

    /**
     * Shared by the artificial and material groups: a group total and its CostGoodSpt entries.
     */
    @Data
    public static class GroupInfo {
        private Long groupTotalPrice;
        private List<CostGoodSpt> sptList;
    }

    /**
     * Its three overall bands reuse MMValue.PriceRange, the same shape each material's own bands
     * take.
     */
    @Data
    public static class MainMaterialInfo {
        private List<MMCategory> categoryList;
        private MMValue.PriceRange highEndPrice;
        private MMValue.PriceRange highPrice;
        private Integer mainMaterialNum;
        private MMValue.PriceRange practicalQualityPrice;
    }
}
