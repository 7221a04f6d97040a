/*
 * Describes a virtual goods entry: its group and goods ids, name, image, spec and pack strings,
 * and a BigDecimal needed quantity that should be compared with compareTo.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class VgInfoBean {
    private BigDecimal needQuantity;
    private String packQuantityStr;
    private String specsStr;
    private String virtualGoodsGroupId;
    private String virtualGoodsId;
    private FileBean virtualGoodsImage;
    private String virtualGoodsName;
}
