/*
 * Lombok derives getRealGoodeList and setRealGoodeList from the list field's spelling, and
 * getVirtualGoods for the single VirtualGoodsBean.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.eshop.GoodsKTBean;
import com.soltatro.framework.network.bean.renlavel.VirtualGoodsBean;

import java.util.List;

import lombok.Data;

/**
 * A virtual goods and the real goods matched to it.
 */
@Data
public class GoodsMatchBean {
    private List<GoodsKTBean> realGoodeList;
    private VirtualGoodsBean virtualGoods;
}
