/*
 * Carries display data for one goods line: the name, two spec strings, image, price and unit. It
 * also holds purchase and delivery counts, status flags, a command string with its parameters, and
 * three MultiPriceBean lists for prices, price changes and SKU records.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

/**
 * A goods line of a work bill with its delivery and acceptance counts.
 */
@Data
public class WorkGoodsBean {
    private String garreVioItemId;
    private String goodsName;
    private String specsVal;
    private String goodsSpec;
    private FileBean goodsImage;
    /**
     * The price and every count are boxed, so unboxing an absent one throws; check for null first.
     */
    private Long price;
    private String unitName;
    private Integer shopCount;
    private Integer workStatus;
    private Integer workButtonStatus;
    private Integer workAcceptTotalCount;
    private Integer workAcceptCompleteCount;
    // 1: may be delivered
    private Integer isDelivery;
    private String noDeliveryRemark;
    private Integer surplusCount;
    private Integer hasSelect;
    private Integer hasSelectCount;
    private Integer sendCount;
    private Integer deliveryCount;
    private Integer verifyCount;
    private Integer acceptState;
    private String cmd;
    private String cmdParams;
    private List<MultiPriceBean> priceList;
    private List<MultiPriceBean> priceChangeList;
    private List<MultiPriceBean> skuRecordList;
}
