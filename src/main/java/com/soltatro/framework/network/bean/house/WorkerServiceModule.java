/*
 * Gathers the many parts of one worker service module: accepts, cases, design info, dynamics,
 * fucToolList tools, main material reminders, patrol records, service dynamics, weekly plans,
 * disclosures and WorkPre steps. code and hasShow are boxed Integers, so they are null until set.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean;
import com.soltatro.framework.network.bean.service.HouseDynamicDetails;
import com.soltatro.framework.network.bean.service.WorkDynamic;
import com.soltatro.framework.network.bean.task.MainMaterialRemind;
import com.soltatro.framework.network.bean.task.WeeklyPlan;

import java.util.List;

import lombok.Data;

@Data
public class WorkerServiceModule {
    /**
     * artisanWorkAccept holds a single ArtisanAccept, while stewardWorkAccept holds a list of that
     * same type.
     */
    private ArtisanAccept artisanWorkAccept;
    private Integer code;
    private List<CaseDetailsBean> caseDetailList;
    private DesignModuleInfo designInfo;
    private List<WorkDynamic> dynamicWorkList;
    private List<ArtisanTool> fucToolList;
    private Integer hasShow;
    private List<MainMaterialRemind> mainRemindList;
    private List<WorkPatrolRecord> patrolList;
    private List<HouseDynamicDetails> serviceDynamicList;
    private List<ArtisanAccept> stewardWorkAccept;
    private List<WeeklyPlan> weeklyPlanList;
    private List<ArtisanDisclose> workDiscloseList;
    private List<WorkPre> workPreList;
}
