package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkerServiceModule {
    private ArtisanAccept artisanWorkAccept;
    private List<CaseDetailsBean> caseDetailList;
    private DesignModuleInfo designInfo;
    private List<Object> dynamicWorkList;
    private List<ArtisanTool> fucToolList;
    private Integer hasShow;
    private List<Object> mainRemindList;
    private List<Object> patrolList;
    private List<Object> serviceDynamicList;
    private List<Object> stewardWorkAccept;
    private List<Object> weeklyPlanList;
    private List<Object> workDiscloseList;
    private List<Object> workPreList;
}
