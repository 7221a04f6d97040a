package com.soltatro.framework.network.bean.renlavel;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class VirtualGoodsBean {
    private String applicableRange;
    private List<Object> attributes;
    private String goodsName;
    private Long goodsPrice;
    private Integer goodsType;
    private int hasCommonGoods;
    private FileBean image;
    private String packQuantityText;
    private String purpose;
    private SaleUnitDto saleUnitDto;
    private List<Object> specs;
    private String valuationMode;

    @Data
    public static class SaleUnitDto {
        private String saleUnitName;
    }
}
