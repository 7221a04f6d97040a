/*
 * Describes one matched goods offer: its price and rebate, its store, its labels and several
 * display flags.
 */
package com.soltatro.framework.network.bean.renlavel;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.config.LabelBean;

import java.util.List;

import lombok.Data;

@Data
public class RenlavelMatchingGoodsBean {
    private Long consumerRebateMoney;
    private String goodsId;
    private FileBean goodsImageDto;
    private String goodsName;
    /**
     * The is-prefixed int flags read 0 when they are not set, while the Long and Integer fields
     * stay null and need a check before unboxing.
     */
    private int isBuyShop;
    private int isChoose;
    private int isNextDayArrive;
    private int isShowGoodsRebateLabel;
    private List<LabelBean> labelList;
    private String matchGoodsId;
    private Long price;
    private Integer priceTypeLabel;
    private Long rebatePrice;
    private String specs;
    private String storeName;
}
