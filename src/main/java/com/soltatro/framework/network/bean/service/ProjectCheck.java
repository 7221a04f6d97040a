package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class ProjectCheck {
    private Integer hasSelect;
    private List<DeliveryItem> list;
    private String sptId;
    private String sptName;
}
