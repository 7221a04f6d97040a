/*
 * Backs a platform acceptance screen for one bill. loadData fetches the passive-acceptance details
 * into acceptLiveData, showAcceptItemInfo opens a specification dialog for one item, and
 * submitAccept or refuseAccept sends the verdict. billId must be set before loadData, submitAccept
 * or refuseAccept. The item and verdict calls show a loading dialog and toast the server message
 * on error. On success they either show the item dialog, or post the UPDATE_ACCEPT_BY_CHECK_NUM
 * event and finish the activity.
 */
package com.app.djartisan.workaccept

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.StewardAcceptApi
import app.artisan.garrevio.GarreVioApi
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.app.djartisan.garrevio.dialog.AcceptedSpecificationDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.ruking.frame.library.view.ToastUtil

class PlatformAcceptViewModel : BaseViewModel() {

    private val acceptData = MutableLiveData<PlatformAcceptDetail>()
    val acceptLiveData: MutableLiveData<PlatformAcceptDetail> get() = acceptData

    var billId: String? = null

    private fun loadAccept() {
        StewardAcceptApi.getPassiveAcceptItemDetails(
            billId,
            object : ResultCallback<PlatformAcceptDetail>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    errorLiveData.setValue(UIErrorBean(code, msg, input))
                }

                override fun onSuccess(bean: ResultBean<PlatformAcceptDetail>?) {
                    val detail = bean?.data

                    // Details without workDrawingDto count as a failure, not just a missing body:
                    // a reply whose data exists but has a null workDrawingDto calls onFailCode,
                    // and acceptLiveData keeps its previous value.
                    if (detail?.workDrawingDto == null) {
                        onFailCode(""); return
                    }

                    acceptData.setValue(detail)
                }
            })
    }

    override fun loadData() {
        loadAccept()
    }

    override fun clearData() {
    }

    fun showAcceptItemInfo(
        activity: Activity,
        itemId: String?
    ) {
        RefreshDialog.show(activity)
        GarreVioApi.getGoodsAcceptItemInfo(
            itemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                    // A missing payload goes to onFail with a local message rather than opening an
                    // empty dialog; the loading dialog is dismissed here only once data exists.
                    val itemBean = bean?.data ?: run {
                        onFail("", "未查询到数据"); return
                    }
                    RefreshDialog.dismiss()
                    AcceptedSpecificationDialog(activity, itemBean).show()
                }

            }
        )
    }

    fun submitAccept(
        activity: AppCompatActivity
    ) {
        RefreshDialog.show(activity)
        // Both trailing arguments are sent as null, so only billId identifies the acceptance being
        // passed.
        StewardAcceptApi.passiveAcceptPass(
            billId,
            null,
            null,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    // The event is posted before finish so listeners on this key hear of the
                    // verdict; it is launched on this activity's lifecycleScope while the activity
                    // is still alive.
                    FlowBus.getOrCreateEventBus<Any?>("UPDATE_ACCEPT_BY_CHECK_NUM").post(activity.lifecycleScope, null)
                    activity.finish()
                }
            }
        )
    }
    fun refuseAccept(
        activity: AppCompatActivity
    ) {
        RefreshDialog.show(activity)
        // Mirrors submitAccept with the rejecting endpoint: the same null arguments, the same
        // event, and the activity finishes on success.
        StewardAcceptApi.passiveAcceptNoPass(
            billId, null, null,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    FlowBus.getOrCreateEventBus<Any?>("UPDATE_ACCEPT_BY_CHECK_NUM").post(activity.lifecycleScope, null)
                    activity.finish()
                }
            }
        )
    }
}
