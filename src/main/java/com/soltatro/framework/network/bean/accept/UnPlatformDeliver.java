package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean;

import java.util.List;

import lombok.Data;

@Data
public class UnPlatformDeliver {
    private List<PlatformAcceptDetailBean> acceptApproves;
    private String goodsName;
    private String specsVal;
}
