/*
 * Holds the goods id, name, image, specs and unit; price is a Long that stays null when absent.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * One goods of a skill package.
 */
@Data
public class DecGoodsStandardDto {
    private String goodsId;
    private String goodsName;
    private FileBean goodsImage;
    private String specsVal;
    private Long price;
    private String unitName;
}
