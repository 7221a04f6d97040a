/*
 * Describes one goods item with its spec name, a list of priced SKUs and a guarantee object; @Data
 * generates the accessors.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.house.HouseNoReasonRefund;

import java.util.List;

import lombok.Data;

@Data
public class ChargeStandardBean {

    private String goodsName;
    private String goodsId;
    private String specsName;
    private List<ChargeStandardSkuBean> skuList;
    private HouseNoReasonRefund goodsGuarantee;
}
