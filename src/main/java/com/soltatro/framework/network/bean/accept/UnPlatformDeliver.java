package com.soltatro.framework.network.bean.accept;

import java.util.List;

import lombok.Data;

@Data
public class UnPlatformDeliver {
    private List<Object> acceptApproves;
    private String goodsName;
    private SpecsVal specsVal;

    @Data
    public static class SpecsVal {
    }
}
