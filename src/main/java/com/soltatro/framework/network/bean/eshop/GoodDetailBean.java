/*
 * A goods' info together with its TechnologyInfo entries.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GoodDetailBean {
    private GoodsInfoBean goodsInfo;
    private List<TechnologyInfo> technologyInfoList;
}
