/*
 * Offers the same two calls as the admin variant but under the store path prefix. One fetches the
 * error-report configuration with an empty body, and the other posts an error code and a detail
 * list.
 */
package app.api.store.errorreport

import com.soltatro.framework.network.bean.error.ErrorReport
import com.soltatro.framework.network.bean.error.ErrorReportConfig

import app.network.callback.ResultCallback

import app.network.request.RetryRequestSender

import java.util.HashMap

object StoreErrorReportApi {


    /**
     * 获取错误上报配置信息
     */
    fun getErrorReportConfig(callBack: ResultCallback<ErrorReportConfig>) {
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/store/appconfig/errorReport/getErrorReportConfig", map, callBack)
    }


    /**
     * 上报错误信息
     */
    fun insertErrorReport(errorCode: String?, errorReportDetailsList: List<ErrorReport>?, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // Each optional field is added only when non-null, so a call with both arguments null
        // posts an empty map.
        errorCode?.also {
            map["errorCode"] = it
        }
        errorReportDetailsList?.also {
            map["errorReportDetailsList"] = it
        }
        RetryRequestSender().send("/v1/store/alarm/errorReport/insertErrorReport", map, callBack)
    }



}
