package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class MySpendDetail {
    private Long beforeCost;
    private Long constructionCost;
    private Long totalCost;
}
