package com.soltatro.framework.network.bean.houseinspection

class DecInspectionReportModuleBean(
    var id: String? = null,
    @get:JvmName("inspectionModuleIdValue")
    var inspectionModuleId: String? = null,
    @get:JvmName("inspectionModuleNameValue")
    var inspectionModuleName: String? = null,
    var moduleName: String? = null,
    var houseInspectionId: String? = null,
    var inspectionId: String? = null,
    @get:JvmName("ispIdValue")
    var ispId: String? = null,
    var type: Int? = null,
    var state: Int? = null,
    var itemState: Int? = null,
    var changeState: Int? = null,
    var moduleDataFillState: Int? = null,
    var inspectionModuleState: Int? = null,
    @set:JvmName("changingValue")
    var changing: Int? = null,
    var hasDeleted: Int? = null,
    var checkedSum: Int? = null,
    var unqualifiedSum: Int? = null,
    var questionDescriptionString: String? = null,
    @get:JvmName("listReportItemBeanValue")
    @set:JvmName("listReportItemBeanValue")
    var listReportItemBean: List<DecInspectionReportItemBean> = emptyList(),
    //0:模块行 1:添加行
    var viewType: Int = 0
) {
    @get:JvmName("isChangingValue")
    val isChanging: Int?
        get() = changing

    fun isChanging(): Int? = changing

    fun setChanging(changing: Int?) {
        this.changing = changing
    }

    fun getInspectionModuleId(): String? = inspectionModuleId

    fun getInspectionModuleName(): String? = inspectionModuleName

    fun getIspId(): String? = ispId

    fun getListReportItemBean(): List<DecInspectionReportItemBean> = listReportItemBean

    fun setListReportItemBean(list: List<DecInspectionReportItemBean>) {
        listReportItemBean = list
    }
}
