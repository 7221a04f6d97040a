/*
 * Loads one acceptance detail by acceptId and lets the user pass or reject it. The caller sets
 * acceptId, then loadData fetches the detail through StewardAcceptApi and publishes it on
 * detailLive, or sends failures to errorLiveData. queryItemInfo runs on its own, keyed by a SKU
 * id, and shows the result in a dialog. submitPlatformStage and confirmPlatformStage send the
 * NoPass or Pass call for the same acceptId. On success each one posts to the
 * "un_platform_stage_update" bus and then finishes the activity. Each of these three action
 * methods shows RefreshDialog before its request and dismisses it in both callbacks.
 */
package com.app.djartisan.workaccept

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.artisan.garrevio.GarreVioApi
import app.artisan.garrevio.StewardAcceptApi
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.app.djartisan.garrevio.dialog.AcceptedSpecificationDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.AcceptDetail
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.ruking.frame.library.view.ToastUtil

class AcceptDetailViewModel : BaseViewModel() {
    /**
     * Only loadDetail writes this, and only with a non-null detail.
     */
    private val detailInfo = MutableLiveData<AcceptDetail>()
    /**
     * Must be set before loadData or either action method, because every request reads it at call
     * time and a null id is passed through unchanged.
     */
    var acceptId: String? = null
    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData view.
     */
    val detailLive get() = detailInfo

    private fun loadDetail() {
        StewardAcceptApi.getActiveAcceptItemDetails(acceptId, object : ResultCallback<AcceptDetail>() {
            // Errors leave detailInfo at its previous value, so a failed reload does not clear a
            // detail that is already shown.
            override fun onError(code: String?, message: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, message, data)
            }

            override fun onSuccess(bean: ResultBean<AcceptDetail>?) {
                val  detail = bean?.data
                // A success response with no data is treated as a failure with an empty code, so
                // observers of detailLive never receive null from here.
                if (detail == null ) {
                    onFailCode("")
                    return
                }
                detailInfo.value = detail
            }
        })
    }

    override fun loadData() {
        loadDetail()
    }

    fun queryItemInfo(activity: Activity, tenantSkuId: String?) {
        RefreshDialog.show(activity)
        GarreVioApi.getGoodsAcceptItemInfo(tenantSkuId, object : ResultCallback<WorkAcceptItemInfoBean>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                // The return inside let leaves onSuccess, so the onFail fallback runs only when
                // bean or its data is null.
                bean?.data?.let {
                    RefreshDialog.dismiss()
                    AcceptedSpecificationDialog(activity, it).show()
                    return
                }
                onFail("", "未查询到数据")
            }
        })
    }

    fun submitPlatformStage(activity: AppCompatActivity) {
        RefreshDialog.show(activity)
        // Passes null for the two middle arguments, so the NoPass call carries only the acceptId.
        StewardAcceptApi.activeAcceptNoPass(acceptId, null, null, object : ResultCallback<Any>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                // Posts null to subscribers of this key through the activity's lifecycleScope,
                // then closes the screen.
                FlowBus.getOrCreateEventBus("un_platform_stage_update").post(activity.lifecycleScope, null)
                activity.finish()
            }
        })
    }

    fun confirmPlatformStage(activity: AppCompatActivity) {
        RefreshDialog.show(activity)
        // Differs from submitPlatformStage only in calling activeAcceptPass instead of
        // activeAcceptNoPass.
        StewardAcceptApi.activeAcceptPass(acceptId, null, null, object : ResultCallback<Any>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                FlowBus.getOrCreateEventBus("un_platform_stage_update").post(activity.lifecycleScope, null)
                activity.finish()
            }
        })
    }

    /**
     * Holds no resources to release.
     */
    override fun clearData() {
    }
}
