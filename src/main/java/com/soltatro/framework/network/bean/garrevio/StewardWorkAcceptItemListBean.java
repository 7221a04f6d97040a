package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class StewardWorkAcceptItemListBean {
    private String acceptDeliverId;
    private String nodeName;
    private Integer nodeButtonStatus;
}
