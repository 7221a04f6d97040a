/*
 * Loads a rectification acceptance detail by acceptId through WorkProcessApi, which is imported as
 * RectifyAcceptApi, and looks up SKU specification info for a dialog. It follows the same pattern
 * as AcceptDetailViewModel without the pass and reject actions. loadData publishes to detailLive
 * on success or sends failures to errorLiveData.
 */
package com.app.djartisan.workaccept

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.GarreVioApi
import app.artisan.garrevio.WorkProcessApi as RectifyAcceptApi
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.app.djartisan.garrevio.dialog.AcceptedSpecificationDialog
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.ruking.frame.library.view.ToastUtil

class PlatformAcceptViewModel2 : BaseViewModel() {
    private val detailInfo = MutableLiveData<PlatformAcceptDetail>()
    /**
     * Must be set before loadData, because loadDetail reads it when the request starts.
     */
    var acceptId: String? = null
    val detailLive get() = detailInfo

    private fun loadDetail() {
        RectifyAcceptApi.getRectifyDetail(acceptId, object : ResultCallback<PlatformAcceptDetail?>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, message, data)
            }

            override fun onSuccess(bean: ResultBean<PlatformAcceptDetail?>?) {
                val  detail = bean?.data
                // A detail without a workJob counts as a failure. For example, data that is
                // present but has workJob null goes to onFailCode("") and detailInfo stays
                // unchanged, so observers can rely on workJob being non-null.
                if (detail?.workJob == null ) {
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

    /**
     * Shows RefreshDialog while it fetches. On success it replaces it with an
     * AcceptedSpecificationDialog; on error it dismisses it and toasts the server message.
     */
    fun queryItemInfo(activity: Activity, tenantSkuId: String?) {
        RefreshDialog.show(activity)
        GarreVioApi.getGoodsAcceptItemInfo(tenantSkuId, object : ResultCallback<WorkAcceptItemInfoBean>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                // The return inside let skips the onFail fallback whenever data is present.
                bean?.data?.let {
                    RefreshDialog.dismiss()
                    AcceptedSpecificationDialog(activity, it).show()
                    return
                }
                onFail("", "未查询到数据")
            }
        })
    }

    override fun clearData() {
    }
}
