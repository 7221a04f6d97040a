package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkDeliversAlreadyBean {
    private Integer workItemCount;
    private Long totalMoney;
    private List<WorkGoodsBean> skuList;
}
