/*
 * Wraps the matched goods list; goodsList stays null until set, so check it before iterating.
 */
package com.soltatro.framework.network.bean.renlavel;

import java.util.List;

import lombok.Data;

/**
 * The goods matched to one stage of an acceptance form's actuarial table.
 */
@Data
public class RenlavelMatchingBean {
    private List<RenlavelMatchingGoodsBean> goodsList;
}
