package com.soltatro.framework.network.bean.config;

import lombok.Data;

/**
 * 做预算数据bean
 */
@Data
public class DoBudgetBean {
    private String address; //具体地址
    private String callOrderId; //呼单ID
    private String cityCode; //城市编码
    private int hall; //厅
    private double houseArea; //房子面积
    private String houseId; //房子id
    private String matchListId; //报价单id
    private String modifyDate; //时间
    private int room; //房间数
    /**
     * Boxed, so it stays null when unset; unboxing it then throws NullPointerException.
     */
    private Long totalMoney; //总金额
}
