package com.soltatro.framework.network.bean.houseinspection

class DecInspectionReportModuleBean(
    var id: String? = null,
    var inspectionModuleId: String? = null,
    var inspectionModuleName: String? = null,
    var moduleName: String? = null,
    var houseInspectionId: String? = null,
    var inspectionId: String? = null,
    var ispId: String? = null,
    var type: Int? = null,
    var state: Int? = null,
    var itemState: Int? = null,
    var changeState: Int? = null,
    var moduleDataFillState: Int? = null,
    var inspectionModuleState: Int? = null,
    var changing: Int? = null,
    var hasDeleted: Int? = null,
    var checkedSum: Int? = null,
    var unqualifiedSum: Int? = null,
    var questionDescriptionString: String? = null,
    var listReportItemBean: MutableList<DecInspectionReportItemBean?>? = null
) {
    fun isChanging(): Int? = changing
}
