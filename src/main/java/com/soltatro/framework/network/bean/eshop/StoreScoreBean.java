/*
 * Pairs a category name with its average score, which is kept as a string.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class StoreScoreBean {
    private String average;
    private String categoryName;
}
