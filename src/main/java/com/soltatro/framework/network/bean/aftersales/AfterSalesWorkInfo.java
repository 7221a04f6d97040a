package com.soltatro.framework.network.bean.aftersales;

import java.util.List;

import lombok.Data;

@Data
public class AfterSalesWorkInfo {
    private String houseId;
    private Integer hydroelectricDiagram;
    private List<QaGarreVioInfo> qaGarreVioInfos;
}
