/*
 * A categoryName with its list of ApplyQuestion entries.
 */
package com.soltatro.framework.network.bean.aftersales;

import java.util.List;

import lombok.Data;

@Data
public class AfterSaleApply {
    private String categoryName;
    private List<ApplyQuestion> questionList;
}
