package com.soltatro.framework.network.bean.garrevio.submit

//验房报告提交参数
class InspectionReportParam(
    //工种类型
    val jobType: Int? = null,
    //验收事项ID
    val workAcceptItemId: String? = null,
    val inspectionReport: InspectionReportBeanParam? = null
)
