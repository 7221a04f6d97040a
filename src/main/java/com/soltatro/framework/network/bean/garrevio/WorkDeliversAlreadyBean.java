/*
 * Delivered goods lines with their item count and total money as a Long.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkDeliversAlreadyBean {
    private List<WorkGoodsBean> skuList;
    private Integer workItemCount;
    private Long totalMoney;
}
