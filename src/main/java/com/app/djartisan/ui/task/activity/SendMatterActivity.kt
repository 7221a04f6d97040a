/*
 * Loads the items of one matter reminder, shows them with the stored remark, and posts the chosen
 * items and the edited remark back. initView reads the extras that start writes, sets up the
 * adapter and a LoadStatusHelper whose retry reruns loadDetail, then loads. send checks the
 * adapter's selection before anything is posted. The page closes only after a successful send, and
 * a Throttle gate sits in front of every click.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter5.MatterTypeAdapter
import com.app.djartisan.databinding.ActivitySendMatterBinding
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MatterRemindDetail
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 发送事项提醒: the items of one matter reminder of a house, to pick and send to the owner (mode
 * 1, first sending) or to remind again (mode 3); owner deadlines are set on material items.
 */
class SendMatterActivity : BaseViewBindActivity<ActivitySendMatterBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, houseId: String?, matterName: String?, matterId: String?, mode: Int) {
            activity.startActivity(Intent(activity, SendMatterActivity::class.java).apply {
                putExtra("houseId", houseId)
                putExtra("matterName", matterName)
                putExtra("matterId", matterId)
                putExtra("mode", mode)
            })
        }
    }

    private var houseId: String? = null
    private var matterId: String? = null
    /**
     * Defaults to 1, the same fallback initView uses. It is passed to the detail query but not to
     * the send call.
     */
    private var mode = 1
    private lateinit var adapter: MatterTypeAdapter
    private lateinit var statusHelper: LoadStatusHelper

    override fun providerViewBinding(): ActivitySendMatterBinding = ActivitySendMatterBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        matterId = intent.getStringExtra("matterId")
        mode = intent.getIntExtra("mode", 1)
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.visibility = View.VISIBLE
        viewBind.titleLayout.title.text = intent.getStringExtra("matterName")
        viewBind.titleLayout.title.visibility = View.VISIBLE
        adapter = MatterTypeAdapter(activity)
        adapter.selectMode = 1
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, false)
        setClickListeners(this, viewBind.titleLayout.back, viewBind.btnSend)
        // The helper switches between the loading view, the failure view and scrollView. Its retry
        // reruns loadDetail, so a failed load can be retried without leaving the page.
        statusHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.scrollView) {
            override fun onRetry() {
                loadDetail()
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        statusHelper.showLoading()
        ArtisanTaskApi.queryMatterReminderDetails(houseId, matterId, mode, object : ResultCallback<MatterRemindDetail>() {
            override fun onSuccess(resultBean: ResultBean<MatterRemindDetail>) {
                val data = resultBean.data
                // A missing body or an empty item list goes to onFailCode instead of showing an
                // empty list, so it ends in a failed state like a server error.
                if (data == null || CollectionUtils.isEmpty(data.typeItemAppDtoList)) {
                    onFailCode("00009999")
                    return
                }
                statusHelper.showContent()
                // The remark is prefilled from the server, so send posts the stored remark back
                // unless the user edits it.
                viewBind.remarkEt.setText(data.matterRemark)
                adapter.setItems(data.typeItemAppDtoList)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                statusHelper.showFailedWithMessage(code ?: "", msg ?: "")
            }
        })
    }

    private fun send() {
        // The selection is checked before the owner deadlines, and both checks return before the
        // dialog opens, so a refused send leaves no dialog behind.
        if (!adapter.hasReminder()) {
            ToastUtil.show(activity, "请选择提醒事项")
            return
        }
        if (adapter.hasUntimedReminder()) {
            ToastUtil.show(activity, "请设置业主处理时间")
            return
        }
        RefreshDialog.show(activity)
        // The remark is read from the field at send time, so the latest edit is what gets posted.
        ArtisanTaskApi.sendMatterReminder(houseId, matterId, viewBind.remarkEt.text.toString(), adapter.buildSendMatterList(),
            object : ResultCallback<Any>() {
                override fun onSuccess(resultBean: ResultBean<Any>) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "已发送")
                    finish()
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // On failure the dialog closes but the page stays open with its selection, so
                    // the user can press send again.
                    ToastUtil.show(activity, msg)
                }
            })
    }

    override fun onClick(v: View?) {
        // A click refused by the shared throttle is dropped, which keeps a double tap on send from
        // posting twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.titleLayout.back -> onBackPressed()
            viewBind.btnSend -> send()
        }
    }
}
