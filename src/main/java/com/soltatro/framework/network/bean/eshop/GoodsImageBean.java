/*
 * One image URL, used by both image lists of GoodsInfoBean.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class GoodsImageBean {
    private String imageUrl;
}
