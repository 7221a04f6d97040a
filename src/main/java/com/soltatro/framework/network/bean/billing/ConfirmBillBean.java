/*
 * A name, the selected BillGoodsBean list, and vgoodIds as strings.
 */
package com.soltatro.framework.network.bean.billing;

import java.util.List;

import lombok.Data;

@Data
public class ConfirmBillBean {
    private String name;
    private List<BillGoodsBean> selectList;
    private List<String> vgoodIds;
}
