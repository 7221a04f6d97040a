/*
 * Describes a reward goods item; salePrice is a Long that stays null when absent.
 */
package com.soltatro.framework.network.bean.reward;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class RewardGoods {
    private String goodsName;
    private FileBean goodsImage;
    private Long salePrice;
}
