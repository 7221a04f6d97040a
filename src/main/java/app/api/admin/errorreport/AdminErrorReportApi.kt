/*
 * Builds request bodies for the admin error-report endpoints. Each one is handed, with the
 * caller's callback, to a RetryRequestSender created fresh for that call, so results arrive only
 * through the callback.
 */
package app.api.admin.errorreport

import com.soltatro.framework.network.bean.error.ErrorReport
import com.soltatro.framework.network.bean.error.ErrorReportConfig

import app.network.callback.ResultCallback

import app.network.request.RetryRequestSender

import java.util.HashMap

object AdminErrorReportApi {


    /**
     * 获取错误上报配置信息
     */
    fun getErrorReportConfig(callBack: ResultCallback<ErrorReportConfig>) {
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/admin/appconfig/errorReport/getErrorReportConfig", map, callBack)
    }


    /**
     * 上报错误信息
     */
    fun insertErrorReport(errorCode: String?, errorReportDetailsList: List<ErrorReport>?, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // A null argument is left out of the map entirely rather than sent as a null entry.
        errorCode?.also {
            map["errorCode"] = it
        }
        errorReportDetailsList?.also {
            map["errorReportDetailsList"] = it
        }
        RetryRequestSender().send("/v1/admin/alarm/errorReport/insertErrorReport", map, callBack)
    }



}
