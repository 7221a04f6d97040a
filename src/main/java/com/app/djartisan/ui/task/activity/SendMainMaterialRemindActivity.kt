/*
 * Shows the main materials an artisan can send a reminder about, lets the user pick items and add
 * a remark, and sends the reminder. initView reads the id from the intent, sets up the list, loads
 * the materials and starts listening for selection changes. A successful load fills the adapter
 * with the categories and the reminder period. Each "UPDATE_SELECT_MM_ITEM" event re-checks
 * whether the send button can be used. A successful send posts "update_main_material_remind",
 * opens LookMainMaterialRemindActivity with the returned id and closes this screen.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySendMainMaterialRemindBinding
import com.app.djartisan.adapter5.MaterialRemindAdapter as SendMainMaterialRemindAdapter
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.ArtisanTaskApi
import com.soltatro.framework.network.bean.common.IdBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MainMaterialData
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView

/**
 * 主材提醒 - 工匠端
 * 发送提醒
 */
class SendMainMaterialRemindActivity : BaseViewBindTitleActivity<ActivitySendMainMaterialRemindBinding>(), View.OnClickListener {

    companion object {
        /**
         * A null garreVioId is still put in the extra. initView then reads it back as null and
         * passes it unchanged to both API calls.
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, SendMainMaterialRemindActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled once in initView from the intent extra and passed unchanged to both queryMainMaterial
     * and saveMainMaterialReminder.
     */
    private var garreVioId: String? = null

    /**
     * Created on first use, when initView binds the list, with mode set to 1. It holds the loaded
     * categories, remindDays and the current selection, which updateSubmitButton and submitRemind
     * read back through getSelectedDetails.
     */
    private val adapter by lazy { SendMainMaterialRemindAdapter(activity).apply { mode = 1 } }

    override fun setStateBarColor(): Int = getActivityColor(this, R.color.c_gray_f2f2f2)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        // Must be read before loadMaterialList, because the query sends this id.
        garreVioId = intent.getStringExtra("garreVioId")
        initTitleBar()
        setClickListeners(this, titleBind.back, viewBind.btnSend)
        viewBind.dataList.setupRecyclerView(adapter, true)
        loadMaterialList()
        // Observed with this activity as the owner, so each selection change posted by the list
        // re-runs updateSubmitButton.
        listenForUpdates()
    }

    /**
     * 标题栏样式配置
     */
    private fun initTitleBar() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("主材提醒")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * 加载待提醒主材列表
     */
    private fun loadMaterialList() {
        ArtisanTaskApi.queryMainMaterial(garreVioId, object : ResultCallback<MainMaterialData>() {
            override fun onSuccess(bean: ResultBean<MainMaterialData>?) {
                val data = bean?.data
                // A null payload and an empty categoryDtoList both take the failure branch, so the
                // list only shows when there is at least one category.
                if (data != null && !CollectionUtils.isEmpty(data.categoryDtoList)) {
                    hideLoadingState()
                    adapter.remindDays = data.periodDay
                    adapter.setItems(data.categoryDtoList)
                    // Runs after setItems, so the button matches the selection in the loaded items
                    // rather than the empty starting state.
                    updateSubmitButton()
                } else {
                    onFailCode("00009999")
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    /**
     * 监听选中项变更
     */
    private fun listenForUpdates() {
        FlowBus.getOrCreateEventBus("UPDATE_SELECT_MM_ITEM")
            .observe(this) {
                updateSubmitButton()
            }
    }

    /**
     * 调用提交接口并发出成功事件
     */
    private fun submitRemind() {
        RefreshDialog.show(activity)
        // The remark is sent as typed and may be empty. The selected details are read at click
        // time, so they reflect the latest selection.
        ArtisanTaskApi.saveMainMaterialReminder(garreVioId, viewBind.remarkEt.text.toString(), adapter.getSelectedDetails(), object : ResultCallback<IdBean>() {
            override fun onSuccess(bean: ResultBean<IdBean>?) {
                RefreshDialog.dismiss()
                showToast("已发送给业主")
                // Posted before this screen finishes, so other screens watching this event can
                // refresh their reminder data.
                val eventBus = FlowBus.getOrCreateEventBus("update_main_material_remind")
                lifecycleScope.let {
                    eventBus.post(it, null)
                }
                // The id comes from the response and is null if the bean or its data is null.
                LookMainMaterialRemindActivity.start(activity, bean?.data?.id)
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }
        })
    }

    /**
     * 根据已选项展示或禁用提交按钮
     */
    private fun updateSubmitButton() {
        // The button can only be clicked while at least one detail is selected. In the empty case,
        // clickability is turned off before the grey style is applied.
        if (!CollectionUtils.isEmpty(adapter.getSelectedDetails())) {
            viewBind.btnSend.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnSend.setButtonTextColorRes(R.color.white)
            viewBind.btnSend.rkViewAnimationBase.setOnClickable(true)
        } else {
            viewBind.btnSend.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSend.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSend.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View?) {
        // Throttle drops clicks that come too fast, so a quick double tap does not send the
        // reminder twice.
        if (!Throttle.isValidClick()) {
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            viewBind.btnSend -> submitRemind()
        }
    }

    /**
     * The retry from the load-failure view runs the same material query again.
     */
    override fun reloadData() = loadMaterialList()

}
