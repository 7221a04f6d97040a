package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class AccountDetailBean {
    private Long amount;
    private int flow;
    private String houseName;
    private Long id;
    private String remark;
    private String tradeNo;
    private String tradeTime;
    private String type;
    private String typeName;
}
