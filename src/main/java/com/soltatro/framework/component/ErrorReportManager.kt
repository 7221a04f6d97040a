/*
 * Collects error reports in memory and uploads them silently to an endpoint chosen by the app
 * flavor. Request failures enter through report, which keeps the latest entries in cachedReports
 * and uploads them all when the result code is listed in the fetched config. Coded reasons enter
 * through reportWithCode, which keeps pendingReports and uploads them under 99900022 at most once
 * an hour. Both lists are capped at min(config cacheNumber, 20), dropping the oldest entry, and
 * are emptied when an upload succeeds. No upload can happen until fetchConfig has stored a config.
 */
package com.soltatro.framework.component

import android.text.TextUtils
import app.api.admin.errorreport.AdminErrorReportApi
import app.api.store.errorreport.StoreErrorReportApi
import app.errorreport.ErrorReportApi
import app.network.callback.ResultCallback
import app.network.crypto.RequestBuilder
import app.startup.AppFlavor
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.JsonUtils
import app.util2.SafeUnbox
import com.soltatro.framework.cache.LocationCache
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.error.ErrorReport
import com.soltatro.framework.network.bean.error.ErrorReportConfig
import kotlin.math.min

/**
 * App后台静默上传错误日志工具类
 */
class ErrorReportManager {
    /**
     * Request and response reports waiting for a result code that triggers an upload.
     */
    private val cachedReports: MutableList<ErrorReport> = mutableListOf()
    /**
     * Code-and-reason reports waiting for the hourly 99900022 upload.
     */
    private val pendingReports: MutableList<ErrorReport> = mutableListOf()
    /**
     * Set only by fetchConfig; while it is null, reports are stored but never uploaded.
     */
    private var config: ErrorReportConfig? = null

    companion object {
        // 双重校验锁单例
        val instance: ErrorReportManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ErrorReportManager()
        }

        /**
         *  上报错误码及原因
         *  @param code  错误状态码
         *  @param reason      错误原因
         */
        @JvmStatic
        fun reportWithCode(code: Int?, reason: String?) {
            // Any exception is caught and printed, so reporting never throws into the caller.
            try {
                instance.addReasonReport(code, reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /*上报请求地址、参数与返回结果*/
        @JvmStatic
        fun <T> report(url: String, paramJson: String, result: ResultBean<T>) {
            try {
                // The whole ResultBean is serialized as the stored result, and its code decides
                // whether an upload happens.
                instance.reportError(result.code, url, paramJson, JsonUtils.toJson(result))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Endpoints are compared by exact string, so only these literal paths are skipped.
     */
    private fun reportError(code: String?, url: String?, paramJson: String?, result: String?) {
        // 上报接口自身的结果不再上报
        if (url == "/v1/app/alarm/errorReport/insertErrorReport"
                || url == "/v1/artisan/alarm/errorReport/reportError"
                || url == "/v1/store/alarm/errorReport/insertErrorReport"
                || url == "/v1/admin/alarm/errorReport/insertErrorReport") {
            return
        }
        addAndUpload(code, ErrorReport(DateTimeUtil.formatNowDateTime(), url, paramJson, result))
    }

    private fun addAndUpload(code: String?, errorReport: ErrorReport) {
        // The configured cap is limited to 20: a cacheNumber of 50 gives 20, and a cacheNumber of
        // 5 gives 5.
        val cacheNumber = min(SafeUnbox.toInt(config?.cacheNumber), 20)

        //没放满
        if (cachedReports.size < cacheNumber) {
            appendReport(cachedReports, errorReport)
        } else {
            appendWithLimit(cachedReports, errorReport)
        }
        val errorConfig = config
        // The whole cached list is sent, not just this report, and only when the code appears in
        // the configured errorCodeList.
        if (errorConfig != null && !TextUtils.isEmpty(code) &&
                !CollectionUtils.isEmpty(errorConfig.errorCodeList) &&
                errorConfig.errorCodeList?.contains(code) == true) {
            uploadReports(code, cachedReports)
        }
    }

    /**
     *  上报错误码及原因
     *  @param code  错误状态码
     *  @param reason      错误原因
     */
    private fun addReasonReport(code: Int?, reason: String?) {

        // The result field holds JSON with the error code and reason, the parameter field holds a
        // plain request built with the current user id, and the url stays empty.
        val errorMap = HashMap<String, Any?>()
        errorMap["error"] = code
        errorMap["reason"] = reason
        addToTimedCache(
                ErrorReport(DateTimeUtil.formatNowDateTime(), "",
                        JsonUtils.toJson(RequestBuilder().buildPlainRequest("",
                                UserCache.getInstance().userId)),
                        JsonUtils.toJson(errorMap)))
    }

    /**
     *  配置了 99900022 时上传，两次上传至少间隔一小时
     */
    private fun addToTimedCache(report: ErrorReport) {
        val errorConfig = config
        val cacheNumber = min(SafeUnbox.toInt(errorConfig?.cacheNumber), 20)

        if (pendingReports.size < cacheNumber) {
            appendReport(pendingReports, report)
        } else {
            appendWithLimit(pendingReports, report)
        }

        // The time stamp is written when the upload is sent, not when it succeeds, so a failed
        // upload also waits an hour before the next try.
        if (errorConfig != null &&
                !CollectionUtils.isEmpty(errorConfig.errorCodeList) &&
                errorConfig.errorCodeList?.contains("99900022") == true) {
            val lastReportTime = LocationCache.getInstance().locationErrorReportTime
            // A lastReportTime of 0 or less means nothing has been sent yet, so the upload happens at
            // once. After that, uploads are at least 3,600,000 ms (one hour) apart.
            if (lastReportTime > 0) {
                if (System.currentTimeMillis() - LocationCache.getInstance().locationErrorReportTime > 1000 * 60 * 60) {
                    uploadReports("99900022", pendingReports)
                    LocationCache.getInstance().locationErrorReportTime = System.currentTimeMillis()
                }
            } else {
                uploadReports("99900022", pendingReports)
                LocationCache.getInstance().locationErrorReportTime = System.currentTimeMillis()
            }

        }
    }

    /**
     *  后台拉取配置
     */
    fun fetchConfig() {
        val postCallback: ResultCallback<ErrorReportConfig> = object : ResultCallback<ErrorReportConfig>() {
            override fun onSuccess(bean: ResultBean<ErrorReportConfig>?) {
                // A success without data sets config back to null; errors leave the previous
                // config in place.
                config = bean?.data
            }
            override fun onError(code: String?, message: String?, objectBeans: Any?) {

            }
        }

        // Flavors 1 and 5 share one API, and any other flavor value outside 1 to 5 fetches
        // nothing.
        when (AppFlavor.getFlavor()) {
            1, 5 -> {
                ErrorReportApi.getErrorReportConfig(postCallback)
            }
            2 -> {
                errorreport.ErrorReportApi.fetchErrorReportConfig(postCallback)
            }
            3 -> {
                AdminErrorReportApi.getErrorReportConfig(postCallback)
            }
            4 -> {
                StoreErrorReportApi.getErrorReportConfig(postCallback)
            }
        }

    }

    private fun uploadReports(code: String?, reports: MutableList<ErrorReport>) {
        val callback = object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                // Empties the same list that was passed in; on error the list is kept and sent
                // again with later reports.
                clearList(reports)
            }

            override fun onError(code: String?, message: String?, objectBeans: Any?) {
            }
        }


        // Uses the same flavor mapping as fetchConfig, so other flavor values upload nothing.
        when (AppFlavor.getFlavor()) {
            1, 5 -> {
                ErrorReportApi.insertErrorReport(code, reports, callback)
            }
            2 -> {
                errorreport.ErrorReportApi.reportError(code, reports, callback)
            }
            3 -> {
                AdminErrorReportApi.insertErrorReport(code, reports, callback)
            }
            4 -> {
                StoreErrorReportApi.insertErrorReport(code, reports, callback)
            }
        }

    }

    private fun clearList(reports: MutableList<ErrorReport>) {
        reports.clear()
    }

    private fun appendReport(reports: MutableList<ErrorReport>, errorReport: ErrorReport) {
        reports.add(errorReport)
    }

    /**
     * Drops the oldest entry before adding, so a full list keeps its size: with a cap of 3, [a, b,
     * c] plus d becomes [b, c, d]. With a cap of 0, the list ends up holding one entry.
     */
    private fun appendWithLimit(reports: MutableList<ErrorReport>, errorReport: ErrorReport) {
        if (!CollectionUtils.isEmpty(reports)) {
            reports.removeAt(0)
        }
        reports.add(errorReport)
    }

}
