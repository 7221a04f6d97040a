/*
 * One goods name with the garreVio items under it; each nested item carries its id, its name and
 * its acceptance state already as text.
 */
package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class HasAcceptGoods {
    private List<GarreVioItem> garreVioItems;
    private String goodsName;

    /** One work-bill item of the goods entry, as HsArtisanAcceptChildAdapter shows it. */
    @Data
    public static class GarreVioItem {
        private String garreVioItemId;
        private String itemName;
        private String acceptStateName;
    }
}
