/*
 * Fetches a disclosure report for reportKey and reportType through
 * ArtisanApi.getDiscloseReportDetail and publishes it through reports. Errors reach errorLiveData
 * as a UIErrorBean. Both fields are read when loadData issues the request, so they have to be set
 * beforehand.
 */
package com.app.djartisan.servicecase

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.BaseViewModel
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.disclose.ReportDto

/*
 * 报备详情
 */
class ReportViewModel : BaseViewModel() {

    var reportKey: String? = null
    var reportType: Int? = null

    private val mutableReports = MutableLiveData<ReportDto>()
    val reports: MutableLiveData<ReportDto> = mutableReports


    private fun loadReport() {
        ArtisanApi.getDiscloseReportDetail(reportKey, reportType, object : ResultCallback<ReportDto?>() {
            override fun onSuccess(bean: ResultBean<ReportDto?>?) {
                val data = bean?.data
                // A success without data goes to onFailCode, so reports only ever receives
                // non-null values from this request.
                if (data == null) {
                    onFailCode("")
                    return
                }
                mutableReports.setValue(data)
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // code, message and data are wrapped unchanged so the UI can observe the failure.
                errorLiveData.setValue(UIErrorBean(code, message, data))
            }
        })
    }


    override fun loadData() {
        loadReport()
    }

    /**
     * Nothing is reset here, so reports keeps its last value.
     */
    override fun clearData() {
    }

}
