package com.soltatro.framework.network.bean.address;

import lombok.Data;

@Data
public class GarreVioCheckBean {
    private int bizStatus;//4-已领取 5-未领取 6-领取失效 9-待对账 10-已对账
    /**
     * These three owner fields are set only when bizStatus is 4; otherwise expect null.
     */
    private String insuranceDate;//已领取时才有
    private String ownerMobile;//已领取时才有
    private String ownerName;//已领取时才有
    private String bizId;// 账单明细id
    private String sptId;// 空间id
    private String houseId;// 房子id
}
