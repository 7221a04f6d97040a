package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkDeliversRecordInfoBean {
    // 1: show the floating-money notice
    private Integer isShow;
    private Long floatMoney;
    private List<WorkDeliversRecordBean> records;
}
