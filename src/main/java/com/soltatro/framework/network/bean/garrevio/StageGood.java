package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class StageGood {
    private String goodsSkuId;
    private String goodsName;
    private String goodsSkuName;
    private String goodsSpecs;
    private Integer isDisable;
    private Integer isChoose;
    private List<UnPlatformGoodAccept> activeAcceptItems;
}
