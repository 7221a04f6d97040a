/*
 * Holds one chosen paid service spec: its name, Long price, and image; RefundGoodsBean refers to
 * it as paidService.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class PaidSpecsValBean {
    private String goodsImage;
    private Long price;
    private String serviceSpecsName;
}
