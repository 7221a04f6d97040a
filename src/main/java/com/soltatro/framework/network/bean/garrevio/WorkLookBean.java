/*
 * One goods line to view: id, image, name, spec, Long amount, unit, real bought count and its
 * MultiPriceBean list.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkLookBean {
    private String garreVioItemId;
    private FileBean goodsImage;
    private String goodsName;
    private String goodsSpec;
    private Long goodsAmount;
    private String unit;
    private Integer realBuyCount;
    private List<MultiPriceBean> multiPriceList;
}
