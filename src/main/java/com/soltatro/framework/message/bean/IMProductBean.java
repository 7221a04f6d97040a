/*
 * Lombok bean for the goods card. The prices are boxed Long and may be null, and goodsSkuActivity
 * holds its activity details.
 */
package com.soltatro.framework.message.bean;

import lombok.Data;

/**
 * A goods card sent as an IM message.
 */
@Data
public class IMProductBean {
    private String goodsId;
    private String goodsName;
    private String imageUrl;
    private Long marketingPrice;
    private Long svipPrice;
    private ImProductActivityBean goodsSkuActivity;
}
