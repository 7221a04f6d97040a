/*
 * Loads the refusal reasons for one dispatch order into CancelReasonAdapter2 and remembers the
 * reason and group code the adapter reports as picked. On submit it sends these, with the order
 * id, to CallApi.refuseCallDispatch. Loading runs through loadingHelper and the error state, and
 * submitting shows RefreshDialog until the reply arrives. The order id arrives only through the
 * intent extra that start writes.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.app.djartisan.databinding.ActivityRefuseOrderBinding
import com.app.djartisan.ui.call2.adapter.CancelReasonAdapter2
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.call.RefuseOrderFatherBean
import com.soltatro.framework.network.bean.call.RefuseOrderItemBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus
import app.dialog.RefreshDialog
import app.network.call.CallApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 拒单: refuses a dispatched call order with one of the offered reasons (group "4" takes a written
 * reason); the order's preview closes and the call hall reloads.
 */
class RefuseOrderActivity : BaseViewBindTitleActivity<ActivityRefuseOrderBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, dispatchOrderReceiveId: String?) {
            activity.startActivity(Intent(activity, RefuseOrderActivity::class.java).apply {
                // This key must match the one initView reads; without the extra,
                // dispatchOrderReceiveId stays null and is sent as null.
                putExtra("dispatchOrderReceiveId", dispatchOrderReceiveId)
            })
        }
    }

    private var dispatchOrderReceiveId: String? = null
    /**
     * selected and groupCode are written together by the adapter's callback and read only in
     * submit. Both stay null until a reason is picked.
     */
    private var selected: RefuseOrderItemBean? = null
    private var groupCode: String? = null
    private lateinit var adapter: CancelReasonAdapter2

    override fun initView() {
        dispatchOrderReceiveId = intent.getStringExtra("dispatchOrderReceiveId")
        setupTitleBar("请选择拒单原因")
        adapter = CancelReasonAdapter2(activity) { item, code ->
            selected = item
            groupCode = code
        }
        RecyclerViewUtils.setLinearLayout(viewBind.reasonList, adapter)
        viewBind.btnSubmit.setOnClickListener {
            // submit runs only when Throttle.tryAcquire() allows it; otherwise the tap is dropped.
            if (Throttle.tryAcquire()) submit()
        }
        loadReasons()
    }

    override fun reloadData() {
        loadReasons()
    }

    private fun loadReasons() {
        loadingHelper.showLoading()
        CallApi.getRefuseReasonInfo(dispatchOrderReceiveId, object : ResultCallback<RefuseOrderFatherBean>() {
            override fun onSuccess(resultBean: ResultBean<RefuseOrderFatherBean>) {
                val groups = resultBean.data?.reasonGroupDtoList
                // A missing or empty group list counts as a failure: onFailCode is called and the
                // list is left unfilled.
                if (CollectionUtils.isEmpty(groups)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(groups)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun submit() {
        // Copied into a local val so that the null check smart-casts it for the rest of the
        // method.
        val item = selected
        if (item == null) {
            ToastUtil.show(activity, "请选择拒单原因")
            return
        }
        // In group "4" the reason must be typed in, and the text is read from the picked item at
        // submit time.
        if (groupCode == "4" && TextUtils.isEmpty(item.textValue)) {
            ToastUtil.show(activity, "请填写拒单原因")
            return
        }
        RefreshDialog.show(activity)
        CallApi.refuseCallDispatch(dispatchOrderReceiveId, item.refuseReasonId, item.textValue, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已拒单")
                // The home tab's lists, the call hall among them, reload on 9901.
                EventBus.getDefault().post(EventFactory.create(9901))
                // Also closes the order's preview page before this page finishes.
                RKAppManager.getAppManager().finishActivity(CallPreDetailsActivity::class.java)
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // Dismisses the dialog and shows the server's message. The page stays open, so the
                // user can submit again.
                ToastUtil.show(activity, msg)
            }
        })
    }
}
