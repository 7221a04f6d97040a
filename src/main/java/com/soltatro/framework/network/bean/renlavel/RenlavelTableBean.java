/*
 * Wraps the lines of the table; goodsList is null until set, so check it before iterating.
 */
package com.soltatro.framework.network.bean.renlavel;

import java.util.List;

import lombok.Data;

/**
 * The actuarial table of one stage of an acceptance form: its goods with their quantities.
 */
@Data
public class RenlavelTableBean {
    private List<RenlavelTableGoodsListBean> goodsList;
}
