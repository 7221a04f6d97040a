/*
 * Holds one goods line of a bill as plain data: goods and SKU identity, name and unit, image,
 * stock, price and pricing mode, requested and converted quantities, rebate amounts, line total,
 * and display flags. The class has no logic of its own. Lombok generates every accessor, so all
 * fields are read and written directly and any of them may be null.
 */
package com.soltatro.framework.network.bean.stewardcall;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class GoodsBillRealGoodsBean {
    /**
     * 商品组别
     */
    private Integer groupType;

    /**
     * 商品id
     */
    private Long goodsId;

    /**
     * 商品名称
     */
    private String goodsName;


    /**
     * 单位
     */
    private String unitName;

    /**
     * 商品图片
     */
    private FileBean goodsImageDto;

    /**
     * 商品类型
     */
    private Integer categoryGoodsType;

    /**
     * 商品规格id
     */
    private Long goodsSkuId;

    /**
     * 商品规格名称
     */
    private String goodsSkuName;

    /**
     * 商品库存
     */
    private Integer stockNum;

    /**
     * 商品价格
     */
    private Long price;

    /**
     * 定价方式
     */
    private Integer priceType;

    /**
     * 定价方式标签
     */
    private Integer priceTypeLabel;

    /**
     * 需求数量
     */
    private Integer buyQuantity;

    /**
     * 换算后标品数
     */
    private Integer hasBuyQuantity;

    /**
     * 标品单位
     */
    private String specs;

    /**
     * 是否下架
     */
    private Integer isUnderShelf;

    /**
     * 是否展示返利标签
     */
    private Integer isShowGoodsRebateLabel;

    /**
     * 商品返利单价
     */
    private Long rebatePrice;

    /**
     * 会员返利金额
     */
    private Long consumerRebateMoney;
    /**
     * 是否展示次日达
     */
    private Integer isNextDayArrive;

    /**
     * 商品合计
     */
    private Long goodsTotalPrice;

}
