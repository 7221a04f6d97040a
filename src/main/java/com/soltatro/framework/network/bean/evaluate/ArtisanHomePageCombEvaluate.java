package com.soltatro.framework.network.bean.evaluate;

import java.util.List;

import lombok.Data;

@Data
public class ArtisanHomePageCombEvaluate {
    private List<EvaluateAppListBean> evaluateList;
    private List<Object> evaluateTags;
}
