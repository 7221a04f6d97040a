/*
 * Shows a call order's main-material categories and, in editable mode, saves the materials the
 * user picks. The four starters differ only in the editable flag; each passes its id as
 * callSendId. initView reads the extras and sets the adapter's mode from editable; in editable
 * mode it also shows the save bar. loadMaterials fills the adapter, and reloadData runs it again.
 * save requires at least one choice, sends the chosen ids, posts event 8262 on success and closes.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityCallMainMaterialBinding
import com.app.djartisan.ui.call2.adapter.MaterialCategoryAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.call.MainMaterial
import com.soltatro.framework.network.bean.common.ResultBean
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
 * 主材清单 of a call order: the main materials by category. Opened to choose them (create, edit),
 * the chosen ones are saved for the order; opened to look (detail, view) the list is read-only.
 */
class CallMainMaterialActivity : BaseViewBindTitleActivity<ActivityCallMainMaterialBinding>() {

    companion object {
        /**
         * This is private so that callers go through the four named starters. Whether an order id
         * or a demand id is passed, it is stored under the same key, callSendId.
         */
        private fun open(activity: Activity, callSendId: String?, editable: Boolean) {
            activity.startActivity(Intent(activity, CallMainMaterialActivity::class.java).apply {
                putExtra("callSendId", callSendId)
                putExtra("editable", editable)
            })
        }

        /** From the service process: the list is still to be made. */
        fun startCreate(activity: Activity, orderId: String?) = open(activity, orderId, true)

        /** From the service process: the list is done. */
        fun startDetail(activity: Activity, orderId: String?) = open(activity, orderId, false)

        /** From a demand's process step, to change the list. */
        fun startEdit(activity: Activity, demandId: String?) = open(activity, demandId, true)

        /** From a demand's process step, to look at the list. */
        fun startView(activity: Activity, demandId: String?) = open(activity, demandId, false)
    }

    private var callSendId: String? = null
    /**
     * If the extra is missing, this defaults to false, so a page opened without it is read-only.
     */
    private var editable = false
    private lateinit var adapter: MaterialCategoryAdapter

    override fun initView() {
        callSendId = intent.getStringExtra("callSendId")
        editable = intent.getBooleanExtra("editable", false)
        setupTitleBar("主材清单")
        // The click callback is left empty; choices are kept inside the adapter, and save reads
        // them from there.
        adapter = MaterialCategoryAdapter(activity) { }
        // Mode 2 keeps the choice fixed.
        adapter.selectedPosition = if (editable) 1 else 2
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, false)
        // The save bar is hidden when read-only, so save cannot be reached in that mode.
        viewBind.bottomLayout.visibility = if (editable) View.VISIBLE else View.GONE
        viewBind.btnSave.setOnClickListener {
            if (Throttle.tryAcquire()) save()
        }
        loadMaterials()
    }

    /**
     * The base page calls this to reload, for example from its failure view, and it repeats the
     * same request.
     */
    override fun reloadData() {
        loadMaterials()
    }

    private fun loadMaterials() {
        loadingHelper.showLoading()
        CallApi.getCallBillMainMaterialInfo(callSendId, object : ResultCallback<MainMaterial>() {
            override fun onSuccess(resultBean: ResultBean<MainMaterial>) {
                val list = resultBean.data?.categoryList
                // Both a null body and an empty category list go to the failure path with the
                // fixed code, not to an empty list.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun save() {
        // With no material chosen, nothing is sent and the page stays open.
        if (adapter.getChosenCount() == 0) {
            ToastUtil.show(activity, "请选择主材")
            return
        }
        RefreshDialog.show(activity)
        CallApi.saveMainMaterial(callSendId, adapter.getChosenMaterialIds(), object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已保存")
                // The service process page reloads on this code.
                EventBus.getDefault().post(EventFactory.create(8262))
                finish()
            }

            // On failure the dialog closes and the server message is shown; the choices remain so
            // the user can save again.
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }
}
