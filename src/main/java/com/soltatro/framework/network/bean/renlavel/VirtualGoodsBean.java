/*
 * Describes a goods item: its price, type and sale unit, plus attributes and specs, two name-value
 * lists that share the GoodsAttribute type.
 */
package com.soltatro.framework.network.bean.renlavel;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class VirtualGoodsBean {
    private String applicableRange;
    private List<GoodsAttribute> attributes;
    private String goodsName;
    /**
     * goodsPrice and goodsType are boxed and stay null when absent, while hasCommonGoods reads 0.
     */
    private Long goodsPrice;
    private Integer goodsType;
    private int hasCommonGoods;
    private FileBean image;
    private String packQuantityText;
    private String purpose;
    /**
     * The sale unit name sits one level down, so reading it needs saleUnitDto to be non-null
     * first.
     */
    private SaleUnitDto saleUnitDto;
    private List<GoodsAttribute> specs;
    private String valuationMode;

    /** One attribute or spec line of the goods: its name and value. */
    @Data
    public static class GoodsAttribute {
        private String name;
        private String value;
    }

    @Data
    public static class SaleUnitDto {
        private String saleUnitName;
    }
}
