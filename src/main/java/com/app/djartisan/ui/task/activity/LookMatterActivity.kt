/*
 * start passes the matter id as the id extra. initView reads it, sets up a four-column photo grid
 * and a step list, and loads the detail. loadDetail shows the loading state, fills the texts and
 * lists from MatterConfirm, and hides the photo grid or the step section when its list is empty. A
 * revoke tap shows a progress dialog and calls revokeWorkMatter. It then posts an update event on
 * FlowBus and reloads, so the page shows the new status.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.adapter5.MatterImgAdapter
import com.app.djartisan.adapter5.MatterProcessAdapter
import com.app.djartisan.databinding.ActivityLookMatterBinding
import com.app.djartisan.matter.confirm.MatterEventKeys
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MatterConfirm
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 事项确认详情: a matter sent for the owner's confirmation, its photos and the steps so far; the
 * craftsman who started it may revoke it while it waits.
 */
class LookMatterActivity : BaseViewBindTitleActivity<ActivityLookMatterBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, LookMatterActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    /**
     * Null if the screen starts without the extra. The same value is sent to both the detail and
     * the revoke requests.
     */
    private var id: String? = null
    private lateinit var imgAdapter: MatterImgAdapter
    private lateinit var processAdapter: MatterProcessAdapter

    override fun initView() {
        id = intent.getStringExtra("id")
        setupTitleBar("事项确认")
        imgAdapter = MatterImgAdapter(activity)
        // 4 is the column count of the photo grid.
        RecyclerViewUtils.setGridLayout(viewBind.imgList, imgAdapter, 4)
        processAdapter = MatterProcessAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.processList, processAdapter, false)
        viewBind.btnRevoke.setOnClickListener {
            // Throttle stops a double tap from sending two revoke requests.
            if (Throttle.tryAcquire()) revoke()
        }
        loadDetail()
    }

    override fun reloadData() {
        loadDetail()
    }

    private fun loadDetail() {
        loadingHelper.showLoading()
        ArtisanTaskApi.queryMatterConfirmDetail(id, object : ResultCallback<MatterConfirm>() {
            override fun onSuccess(resultBean: ResultBean<MatterConfirm>) {
                val data = resultBean.data
                // A success with no data is routed into the failure handling with a fixed code,
                // instead of showing an empty page.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                // The loading state ends only once the data is known to be present.
                hideLoadingState()
                viewBind.tvExplain.text = data.matterContent
                viewBind.tvEffect.text = data.matterDesc
                viewBind.matterNum.text = data.createdDate
                imgAdapter.setItems(data.matterImages)
                // The adapter is given the list either way; only the grid's visibility depends on
                // it being empty or null.
                viewBind.imgList.visibility = if (CollectionUtils.isEmpty(data.matterImages)) View.GONE else View.VISIBLE
                viewBind.processLayout.visibility = if (CollectionUtils.isEmpty(data.stageList)) View.GONE else View.VISIBLE
                processAdapter.setItems(data.stageList)
                // Only the initiator may take back a matter that is still waiting (status 1).
                viewBind.bottomLayout.visibility =
                    if (data.isInitiatedByMe == 1 && data.matterStatus == 1) View.VISIBLE else View.GONE
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun revoke() {
        RefreshDialog.show(activity)
        ArtisanTaskApi.revokeWorkMatter(id, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已撤销")
                // Posted with null, a bare signal with no payload, for whoever listens on
                // UPDATE_EVENT. lifecycleScope is the scope the post runs in.
                FlowBus.getOrCreateEventBus(MatterEventKeys.UPDATE_EVENT).post(lifecycleScope, null)
                // Reloading takes the matter's new status from the server instead of editing the
                // page locally.
                loadDetail()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // On failure the page stays as it was, and only the returned message is shown.
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }
}
