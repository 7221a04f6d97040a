/*
 * Wraps only a list of EvaluateAppListBean evaluation entries.
 */
package com.soltatro.framework.network.bean.evaluate;

import java.util.List;

import lombok.Data;

@Data
public class GoodsEvaluateBean {
    private List<EvaluateAppListBean> evaluateAppList;
}
