package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallPanelArtisanBean {
    private ArtisanInfoBean artisanInfo;
    private int demandCollectStatus;
    private boolean hasExistCall;
    private String houseAddress;
    private int isValidPeriod;
    private String matchListId;
    private Long refundAmount;
    private int refundType;
    private Long sptId;
    private Long totalAmount;
}
