package com.soltatro.framework.network.bean.accept;

import java.util.List;

import lombok.Data;

@Data
public class OrderDeliver {
    private List<Object> acceptItemDeliverList;
    private Integer deliveryNumber;
    private String goodsName;
    private SpecsVal specsVal;

    @Data
    public static class SpecsVal {
    }
}
