package com.soltatro.framework.network.bean.design;

import java.util.List;

import lombok.Data;

@Data
public class ConfirmAddressCacheBean {
    private String buildSquare;
    private String building;
    private boolean cache;
    private int elevator;
    private String floorEt;
    private int houseInfo;
    private List<Object> imageAttrs;
    private String number;
    private String square;
    private String unit;
    private VillageBean vlistBean;
}
