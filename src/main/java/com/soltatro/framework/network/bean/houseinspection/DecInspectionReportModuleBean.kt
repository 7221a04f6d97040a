/*
 * One inspection module row: its ids, its state codes, its counts and its list of
 * DecInspectionReportItemBean items. Several Kotlin accessors are given other JVM names through
 * @JvmName, so the hand-written getX, setX and isChanging methods can sit beside the properties
 * without clashing signatures. Java code sees both the hand-written methods and the renamed ones.
 */
package com.soltatro.framework.network.bean.houseinspection

/**
 * moduleName is a plain constructor parameter, not a property; it only seeds inspectionModuleName.
 * For example, moduleName = "Kitchen" gives "Kitchen", null gives an empty string, and passing
 * inspectionModuleName explicitly ignores it.
 */
class DecInspectionReportModuleBean(
    var id: String? = null,
    @get:JvmName("inspectionModuleIdValue")
    var inspectionModuleId: String = "",
    // the screen builds its own modules with moduleName: the same name that the rows show
    moduleName: String? = null,
    @get:JvmName("inspectionModuleNameValue")
    var inspectionModuleName: String = moduleName ?: "",
    var houseInspectionId: String = "",
    var inspectionId: String? = null,
    @get:JvmName("ispIdValue")
    var ispId: String? = null,
    var type: Int = 0,
    var state: Int = 0,
    var itemState: Int? = null,
    var changeState: Int? = null,
    var moduleDataFillState: Int? = null,
    var inspectionModuleState: Int = 0,
    @set:JvmName("changingValue")
    var changing: Int? = null,
    var hasDeleted: Int? = null,
    var checkedSum: Int? = null,
    var unqualifiedSum: Int? = null,
    var questionDescriptionString: String? = null,
    @get:JvmName("listReportItemBeanValue")
    @set:JvmName("listReportItemBeanValue")
    var listReportItemBean: MutableList<DecInspectionReportItemBean> = mutableListOf(),
    //0:模块行 1:添加行
    var viewType: Int = 0
) {
    /**
     * A second property over the changing field. Its getter and setter are renamed to
     * isChangingValue because isChanging() and setChanging(Int?) are declared below.
     */
    @get:JvmName("isChangingValue")
    @set:JvmName("isChangingValue")
    var isChanging: Int?
        get() = changing
        set(value) {
            changing = value
        }

    /**
     * Returns changing directly; changingValue, isChangingValue and setChanging all read or write
     * that same single field.
     */
    fun isChanging(): Int? = changing

    fun setChanging(changing: Int?) {
        this.changing = changing
    }

    fun getInspectionModuleId(): String = inspectionModuleId

    fun getInspectionModuleName(): String = inspectionModuleName

    fun getIspId(): String? = ispId

    fun getListReportItemBean(): MutableList<DecInspectionReportItemBean> = listReportItemBean

    /**
     * Copies the given list with toMutableList, so a read-only list is accepted and later edits to
     * the caller's list don't reach this bean.
     */
    fun setListReportItemBean(list: List<DecInspectionReportItemBean>) {
        listReportItemBean = list.toMutableList()
    }
}
