/*
 * The count and week fields are primitive int, so they read 0 rather than null when unset. The
 * goods lists, id lists and nested SptInfo may all be null.
 */
package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanAccept {
    private List<HasAcceptGoods> acceptGoodsList;
    private int acceptGoodsNum;
    private List<HasAcceptGoods> activeAcceptGoodsList;
    private List<String> garreVioIds;
    private int hasAcceptGoodsNum;
    private SptInfo sptInfo;
    private List<String> stewardGarreVioIds;
    private int weekNum;

    @Data
    public static class SptInfo {
        private String id;
        private String image;
        private String name;
    }
}
