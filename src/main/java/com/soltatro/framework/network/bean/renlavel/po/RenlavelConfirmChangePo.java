/*
 * Carries a change confirmation: the ids of the goods to change and the match result id, plus int
 * mode flags that are sent as 0 when not set.
 */
package com.soltatro.framework.network.bean.renlavel.po;

import java.util.List;

import lombok.Data;

@Data
public class RenlavelConfirmChangePo {
    private List<ConfirmChangeOnePo> changeGoods;
    private int forceChange;
    private int isMulti;
    private Long renlavelMatchResultId;
    private int storeChangeMode;

    @Data
    public static class ConfirmChangeOnePo {
        private Long goodsSkuId;
        private Long virtualGoodsId;
    }
}
