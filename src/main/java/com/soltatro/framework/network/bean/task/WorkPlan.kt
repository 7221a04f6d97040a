package com.soltatro.framework.network.bean.task

/**
 * One section of a weekly plan: itemType 1 a skill's construction items, -1 the main materials
 * and devices.
 */
class WorkPlan(
    var sptId: String? = null,
    var sptName: String? = null,
    var itemType: Int? = null,
    var decWeekPlanItemList: List<DecWeekPlanItem>? = null,
    var deviceList: List<MainMaterialDevice>? = null
) {
    /**
     * The materials section as one page builds it.
     */
    constructor(mainMaterialMatterList: List<MainMaterialDevice>?, dataType: Int?) :
            this(null, null, dataType, null, mainMaterialMatterList)
}
