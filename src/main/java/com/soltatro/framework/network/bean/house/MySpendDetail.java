/*
 * Two MySpend lists, beforeCost and constructionCost, plus one totalCost entry.
 */
package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class MySpendDetail {
    private List<MySpend> beforeCost;
    private List<MySpend> constructionCost;
    private MySpend totalCost;
}
