/*
 * Collects a service site's acceptance, evaluation, news, patrol and image lists in one object. It
 * has the same content fields as TabDto but none of that type's name, type, count or selection
 * fields.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class ServiceSite {
    private List<ProjectCheck> acceptNumList;
    private List<WorkResult> acceptPassList;
    private List<FileBean> designImages;
    private List<ServiceEvaluate> evaluateList;
    private List<WorkDynamic> houseNewsList;
    private List<FileBean> measureImages;
    private List<DoorInspection> patrolList;
    private List<WorkResult> rectifyPassList;
    private WorkAcceptInfo workAcceptInfo;
}
