package com.soltatro.framework.network.bean.task

/**
 * A weekly work plan of a house: the days it covers, the construction plans by skill, the main
 * materials and devices to prepare, and any stop of the works. Pages edit a copy() of it.
 */
data class WeeklyPlan(
    var id: String? = null,
    var artisanName: String? = null,
    var avatarUrl: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var status: Int? = null, // 2: draft
    var itemCount: Int? = null,
    var remark: String? = null,
    var commencementPlan: WorkPlan? = null,
    var constructionPlanList: List<WorkPlan>? = null,
    var decWeekPlanItemAppList: List<DecWeekPlanItem>? = null,
    var mainMaterialMatterList: List<MainMaterialDevice>? = null,
    var weekMainMaterialList: List<WeekMainMaterial>? = null,
    var detailStopPlan: DetailStopPlan? = null
)
