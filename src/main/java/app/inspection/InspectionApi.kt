/*
 * Builds request maps for the inspection-report endpoints and passes each map, with its path and
 * callback, to a new RetryRequestSender. The three methods share no state and differ only in their
 * keys, paths and result types.
 */
package app.inspection

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.houseinspectionapp.AppHouseInspectionBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppHouseInspectionListBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppInspectionReportItem

object InspectionApi {
    
    /**
     * A null houseId leaves the map empty, so the request carries no houseId key.
     */
    fun queryInspectionReportList(houseId: String?, callBack: ResultCallback<ReturnList<AppHouseInspectionListBean>>) {
        val mapBuilder = HashMap<String, Any>()
        houseId?.let { mapBuilder["houseId"] = it }
        RetryRequestSender().send("/v1/app/decorate/inspectionReport/getInspectionReportListByHouseId", mapBuilder, callBack)
    }

    fun queryInspectionReport(inspectionReportId: String?, callBack: ResultCallback<AppHouseInspectionBean>) {
        val mapBuilder = HashMap<String, Any>()
        inspectionReportId?.let { mapBuilder["inspectionReportId"] = it }
        RetryRequestSender().send("/v1/app/decorate/inspectionReport/queryInspectionReport", mapBuilder, callBack)
    }

    /**
     * Both ids are non-null parameters, so no ?.let guard is needed. Unlike the other two methods,
     * this one puts both keys into the map on every call, copied exactly as they are given.
     */
    fun queryInspectionModule(
        inspectionModuleDataId: String,
        inspectionModuleId: String,
        callBack: ResultCallback<ReturnList<AppInspectionReportItem>>
    ) {
        val mapBuilder = HashMap<String, Any>()
        mapBuilder["inspectionModuleDataId"] = inspectionModuleDataId
        mapBuilder["inspectionModuleId"] = inspectionModuleId
        RetryRequestSender().send("/v1/app/decorate/inspectionReport/queryInspectionReportModule", mapBuilder, callBack)
    }
}
