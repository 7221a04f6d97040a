/*
 * A BillCategoryBean in billingCategoryDto with the BillGoodsBean list in billVgoodsList.
 */
package com.soltatro.framework.network.bean.bill431;

import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import java.util.List;

import lombok.Data;

@Data
public class BillListGoodBean {
    private BillCategoryBean billingCategoryDto;
    private List<BillGoodsBean> billVgoodsList;
}
