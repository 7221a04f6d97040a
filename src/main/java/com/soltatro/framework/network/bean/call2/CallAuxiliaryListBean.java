/*
 * A named group holding a list of BillGoodsBean entries in vgoodsList.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import java.util.List;

import lombok.Data;

@Data
public class CallAuxiliaryListBean {
    private String name;
    private List<BillGoodsBean> vgoodsList;
}
