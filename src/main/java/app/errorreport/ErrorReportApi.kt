/*
 * Fetches the error-report configuration and uploads error reports, each by sending a map body
 * through a fresh RetryRequestSender with the caller's callback. The two calls use different path
 * roots: appconfig for the config and alarm for the insert.
 */
package app.errorreport

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.error.ErrorReport
import com.soltatro.framework.network.bean.error.ErrorReportConfig

object ErrorReportApi {

    /**
     * 获取错误上报配置
     */
    fun getErrorReportConfig(callBack: ResultCallback<ErrorReportConfig>) {
        // The config request carries no parameters, so an empty map is sent.
        val params = hashMapOf<String, Any>()
        RetryRequestSender().send(
            "/v1/app/appconfig/errorReport/getErrorReportConfig",
            params,
            callBack
        )
    }


    /**
     * errorCode	errorCode
     * errorReportDetailsList  error list
     */
    fun insertErrorReport(
        errorCode: String?, errorReportDetailsList: List<ErrorReport>?,
        callBack: ResultCallback<Any>
    ) {
        val params = hashMapOf<String, Any>()
        if (errorCode != null) {
            params["errorCode"] = errorCode
        }
        // A null list omits the key; a non-null list, even an empty one, is included.
        if (errorReportDetailsList != null) {
            params["errorReportDetailsList"] = errorReportDetailsList
        }
        RetryRequestSender().send(
            "/v1/app/alarm/errorReport/insertErrorReport",
            params,
            callBack
        )
    }
}
