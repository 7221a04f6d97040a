package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class HasAcceptGoods {
    private List<Object> garreVioItems;
    private String goodsName;
}
