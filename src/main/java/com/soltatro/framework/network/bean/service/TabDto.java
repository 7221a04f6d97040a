package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class TabDto {
    private List<ProjectCheck> acceptNumList;
    private List<WorkResult> acceptPassList;
    private List<FileBean> designImages;
    private List<ServiceEvaluate> evaluateList;
    private Integer hasSelect;
    private List<WorkDynamic> houseNewsList;
    private List<FileBean> measureImages;
    private String name;
    private List<DoorInspection> patrolList;
    private List<WorkResult> rectifyPassList;
    private WorkAcceptInfo workAcceptInfo;
}
