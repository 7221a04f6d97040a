/*
 * Sends error-reporting requests: one fetches the report configuration, the other posts an error
 * code with its detail entries. Each method builds its own parameter map and a new
 * RetryRequestSender, so the two calls share no state and the result reaches the caller only
 * through the supplied callback.
 */
package errorreport

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.error.ErrorReport
import com.soltatro.framework.network.bean.error.ErrorReportConfig

object ErrorReportApi {
    fun fetchErrorReportConfig(callBack: ResultCallback<ErrorReportConfig>) {
        val map = HashMap<String, Any>()

        RetryRequestSender().send("/v1/artisan/appconfig/errorReport/getErrorReportConfig", map, callBack)
    }

    /**
     * 上报异常
     * @param errorCode 异常code
     * @param errorReportDetailsList 附加异常的信息列表
     */
    fun reportError(errorCode: String?, errorReportDetailsList: List<ErrorReport>?, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // A null argument leaves its key out of the map rather than sending it as null.
        if (errorCode != null) map["errorCode"] = errorCode
        if (errorReportDetailsList != null) map["errorReportDetailsList"] = errorReportDetailsList
        RetryRequestSender().send("/v1/artisan/alarm/errorReport/reportError", map, callBack)

    }
}
