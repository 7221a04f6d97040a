/*
 * One goods line of a terminated bill: names, spec and unit, unit price and total amount, a count,
 * refunds to user and artisan, the reason with evidence and standard images, and multi-price
 * entries.
 */
package com.soltatro.framework.network.bean.endwork;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * A goods line of a terminated work bill and how its money is split.
 */
@Data
public class EndWorkGoods {
    private String id;
    private String terminationDetailsItemId;
    private String goodsName;
    private String garreVioItemName;
    private String specsName;
    private String unitName;
    /**
     * Money fields are Longs, so amounts are whole units; totalCount is a BigDecimal, so a count
     * like 1.5 keeps its fraction.
     */
    private Long goodsPrice;
    private Long totalAmount;
    private BigDecimal totalCount;
    private Long refundAmountUser;
    private Long refundAmountArtisan;
    private String reason;
    private List<FileBean> images;
    private List<FileBean> standardImageUrl;
    private List<MultiPriceBean> multiPrices;
}
