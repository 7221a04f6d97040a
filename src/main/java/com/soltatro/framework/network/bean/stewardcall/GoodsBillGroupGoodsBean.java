/*
 * Lombok @Data bean for one goods group, holding its id, type, total price and nested goods list.
 */
package com.soltatro.framework.network.bean.stewardcall;

import java.util.List;

import lombok.Data;

@Data
public class GoodsBillGroupGoodsBean {

    private Long matchGroupId ;

    private Integer groupType;
    private Long groupGoodsTotalPrice;
    private List<GoodsBillRealGoodsBean> goodsList;

}
