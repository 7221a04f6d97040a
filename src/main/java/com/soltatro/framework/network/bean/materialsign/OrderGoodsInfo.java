/*
 * Carries only a goods image string.
 */
package com.soltatro.framework.network.bean.materialsign;

import lombok.Data;

@Data
public class OrderGoodsInfo {
    private String goodsImage;
}
