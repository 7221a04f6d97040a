package com.soltatro.framework.network.bean.cost;

import java.util.List;

import lombok.Data;

@Data
public class CostGoodSpt {
    private Long sptFloatTotalPrice;
    private List<Object> sptGoodsList;
    private String sptName;
    private Long sptTotalPrice;
    private Integer sptType;
}
