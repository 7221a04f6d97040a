/*
 * Describes one goods entry inside a matched bill: identity, image, store, stock, quantities,
 * prices, rebates and labels. Lombok makes the accessors, except that three Integer flags swap
 * their getters for is-named methods.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.config.LabelBean;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@Data
public class GoodsKTBean {
    private String brandName;
    private Integer buyQuantity;
    private Integer categoryGoodsType;
    /**
     * AccessLevel.NONE drops Lombok's getIsChoose, leaving isChoose below as the only reader; the
     * setter is still generated.
     */
    @Getter(AccessLevel.NONE)
    private Integer isChoose;
    private Long consumerRebateMoney;
    private String goodsId;
    private FileBean goodsImageDto;
    private String goodsName;
    private Integer goodsNum;
    private Long goodsTotalPrice;
    private Integer hasBuyQuantity;
    private Integer isNextDayArrive;
    @Getter(AccessLevel.NONE)
    private Integer isShowGoodsRebateLabel;
    @Getter(AccessLevel.NONE)
    private Integer isUnderShelf;
    private List<LabelBean> labelList;
    private Long price;
    private Integer priceTypeLabel;
    private Long rebatePrice;
    private String specs;
    private Integer stockNum;
    private String storeName;
    private String unitName;
    private String virtualGoodsName;

    /**
     * Returns the boxed Integer, not a boolean, so a missing flag reads null and unboxing it
     * throws.
     */
    public Integer isChoose() {
        return isChoose;
    }

    public Integer isShowGoodsRebateLabel() {
        return isShowGoodsRebateLabel;
    }

    public Integer isUnderShelf() {
        return isUnderShelf;
    }
}
