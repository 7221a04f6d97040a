/*
 * Holds one category's star rating, field for field the same as CallRecordEvaluateItemBean.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallRecordEvaluateItemAddPo {
    private String categoryId;
    private String categoryName;
    private int starLevel;
}
