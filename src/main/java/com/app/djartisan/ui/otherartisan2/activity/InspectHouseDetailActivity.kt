/*
 * Fetches one house inspection report by the id given to start and fills the page from it.
 * initView reads the id, sets up the module list and calls loadReport, and reloadData repeats that
 * request. On success it fills the address, area, pass and fail counts and the module rows. A
 * missing body or an error ends in the failure state instead.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.adapter3.InspectModuleAdapter
import com.app.djartisan.databinding.ActivityInspectHouseDetailBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppHouseInspectionBean
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox

/**
 * 验房详情 of one house inspection shown on a craftsman's home page: the house, the count of
 * checks passed and failed, and the report by module.
 */
class InspectHouseDetailActivity : BaseViewBindTitleActivity<ActivityInspectHouseDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, inspectionReportId: String?) {
            activity.startActivity(Intent(activity, InspectHouseDetailActivity::class.java).apply {
                putExtra("inspectionReportId", inspectionReportId)
            })
        }
    }

    /**
     * Null when start received null or the extra is absent, and it is still sent to
     * getInspectionReport.
     */
    private var reportId: String? = null
    private lateinit var adapter: InspectModuleAdapter

    override fun initView() {
        reportId = intent.getStringExtra("inspectionReportId")
        setupTitleBar("验房详情")
        adapter = InspectModuleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.checkList, adapter, false)
        // The service evaluation block is always hidden on this page; nothing here ever shows it.
        viewBind.serviceEvaluateLayout.visibility = View.GONE
        loadReport()
    }

    override fun reloadData() {
        loadReport()
    }

    private fun loadReport() {
        loadingHelper.showLoading()
        ArtisanApi.getInspectionReport(reportId, object : ResultCallback<AppHouseInspectionBean>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(resultBean: ResultBean<AppHouseInspectionBean>) {
                val data = resultBean.data
                // A success with no data is handled like a failure: it goes to onFailCode and the
                // page is not filled.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.houseAddress.text = data.baseDataAddress
                viewBind.houseSquare.text = data.baseDataArea
                // SafeUnbox turns both counts into ints, and the total is their sum. For example,
                // 12 passed and 3 failed show 12, 3 and 共15项.
                val ok = SafeUnbox.unbox(data.qualifiedSum)
                val error = SafeUnbox.unbox(data.unqualifiedSum)
                viewBind.tvNumberOk.text = "$ok"
                viewBind.tvNumberError.text = "$error"
                viewBind.totalInfo.text = "共${ok + error}项"
                adapter.setItems(data.reportModuleList)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
