/*
 * Keeps goodsNum as a string, so any arithmetic on the quantity must parse it first.
 */
package com.soltatro.framework.network.bean.renlavel;

import lombok.Data;

/**
 * One line of an actuarial table.
 */
@Data
public class RenlavelTableGoodsListBean {
    private String goodsName;
    private String goodsNum;
    private String unitName;
}
