package com.soltatro.framework.network.bean.houseinspectionapp;

import lombok.Data;

@Data
public class BaseInfoBean {
    private String baseDataAddress;
    private BaseDataArea baseDataArea;
    private BaseDataHeight baseDataHeight;

    @Data
    public static class BaseDataArea {
    }

    @Data
    public static class BaseDataHeight {
    }
}
