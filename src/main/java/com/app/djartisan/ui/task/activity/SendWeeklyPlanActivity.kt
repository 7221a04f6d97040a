/*
 * Loads one weekly plan by the id passed to start, shows its stop-work choice, stop-week grid,
 * plan and material list and remark, and lets the user save it as a draft (status 2) or send it to
 * the owner (status 3). The fetched WeeklyPlan held in weeklyPlan is the single shared model: the
 * adapters' callbacks, the two text watchers and the stop yes/no clicks all change it in place and
 * set hasOperateValue. After each change, setSendBtnUI re-derives whether sending is enabled.
 * Saving and sending both post a copy of the model with a status set through
 * saveOrderSendPlanToOwner, and SubmitCallback decides whether to stay, finish or open the
 * read-only view.
 */
package com.app.djartisan.ui.task.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySendWeeklyPlanBinding
import com.app.djartisan.adapter5.WeekSelectAdapter
import com.app.djartisan.adapter5.WorkPlanAdapter
import com.app.djartisan.dialog3.TwoButtonDialog
import app.dialog.RefreshDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.ArtisanTaskApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.task.WorkPlan
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid
import com.soltatro.framework.utils.bindAdapter as setupList
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setVisible as visible

/**
 * 周计划提交发送界面
 */
class SendWeeklyPlanActivity : BaseViewBindTitleActivity<ActivitySendWeeklyPlanBinding>(), View.OnClickListener {

    companion object {
        /**
         * Puts the plan id under the "id" extra, which initView reads back into planId; a null id
         * is passed through unchanged.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, SendWeeklyPlanActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Used both for the query in getWeeklyPlanItem and for opening LookWeeklyPlanActivity after a
     * successful send.
     */
    private var planId: String? = null

    /**
     * 施工、材料计划与主材设备选择列表
     */
    private lateinit var workPlanAdapter: WorkPlanAdapter

    /**
     * 停工周选择列表
     */
    private lateinit var weekSelectAdapter: WeekSelectAdapter

    /**
     * 周计划 数据请求实体
     */
    private var weeklyPlan: WeeklyPlan? = null

    /**
     * 是否有操作值
     */
    private var hasOperateValue = false

    /**
     * The order matters: planId must be read, and both lateinit adapters created, before
     * getWeeklyPlanItem runs, because its success path calls setStopWorkInfo and
     * workPlanAndDeviceSystem, which use those adapters.
     */
    override fun initView() {
        planId = intent.getStringExtra("id")
        initBaseUI() //初始化基本UI
        setClickListeners(
            this,
            titleBind.back,
            viewBind.btnSave,
            viewBind.btnSend,
            viewBind.stopYesLayout,
            viewBind.stopNoLayout,
        ) //设置控件监听
        initAdapter() //初始化adapter
        textWatcherListener() //输入框监听
        getWeeklyPlanItem()
    }

    /**
     * 初始化基本UI
     */
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun initAdapter() {
        // Runs whenever a plan or material item changes in the list; it marks the form as edited
        // so back press will prompt, and recomputes the send button.
        workPlanAdapter = WorkPlanAdapter(activity) {
            hasOperateValue = true //有操作过
            setSendBtnUI() //设置提交按钮UI，可点击状态
        }
        workPlanAdapter.mode = 1
        viewBind.planList.setupList(workPlanAdapter)
        // Week clicks do the same as plan clicks and also re-check whether the plan list should
        // stay visible, since selecting the last open week hides it.
        weekSelectAdapter = WeekSelectAdapter(activity) {
            hasOperateValue = true
            setSendBtnUI()
            planAndDeviceAndRemarkShow()
        }
        // Stop weeks are laid out as a grid of 4 columns.
        viewBind.weekList.setupGrid(weekSelectAdapter, 4)
    }

    /**
     * 计划与设备列表、输入框备注，是否可显示
     */
    private fun planAndDeviceAndRemarkShow() {
        //没有可选但未选择的停工周时，隐藏计划列表并清空计划选择与备注
        if (!checkWeekHasCanSelectItemNotSelect()) {
            // Hiding also resets every plan and material selection and the remark, so a plan whose
            // open weeks are all marked as stopped cannot carry stale selections.
            viewBind.planList.gone()
            clearPlanAndDeviceData()
        } else {
            viewBind.planList.visible() //显示计划列表
        }
    }

    /**
     * Flattens the model into one list: the commencement plan first (if any), then every
     * construction plan, then one extra WorkPlan built with -1 and the material list, added only
     * when that list is non-empty. Example: a commencement plan, 2 construction plans and some
     * materials give 4 rows.
     */
    private fun workPlanAndDeviceSystem() {
        workPlanAdapter.setItems(mutableListOf<WorkPlan>().apply {
            weeklyPlan?.commencementPlan?.run {
                add(this) // 开工计划
            }
            weeklyPlan?.constructionPlanList?.run {
                addAll(this) // 施工列表
            }
            if (!CollectionUtils.isEmpty(weeklyPlan?.mainMaterialMatterList)) {
                add(
                    WorkPlan(
                        null, null, -1, null, /*材料设备列表*/
                        weeklyPlan?.mainMaterialMatterList
                    )
                )
            }
        })
    }

    /**
     * 设置停工信息
     */
    private fun setStopWorkInfo() {
        // Resets the stop icons and layout visibility before the week list is filled, so the
        // layouts match isExistStop from the loaded data.
        setStopIconUI()
        //设置可选停工周列表
        weekSelectAdapter.setItems(weeklyPlan?.detailStopPlan?.weekList)

        // The reason field is filled only when the server returned a non-empty reason; otherwise
        // its current text is left as it is.
        val stopReason = weeklyPlan?.detailStopPlan?.stopReason
        if (!TextUtils.isEmpty(stopReason)) {
            viewBind.reasonEt.setText(stopReason)
        }
    }

    /**
     * 刷新停工提示UI
     */
    private fun setStopIconUI() {
        // Both icons go back to the default image and both stop layouts are hidden first, so a
        // null or unknown isExistStop shows neither option selected.
        viewBind.iconYes.setImageResource(R.mipmap.icon_call_resaon_default)
        viewBind.iconNo.setImageResource(R.mipmap.icon_call_resaon_default)
        viewBind.weekLayout.gone()
        viewBind.reasonLayout.gone()
        when (weeklyPlan?.detailStopPlan?.isExistStop) {
            //0-无停工情况，1-有停工情况
            0 -> {
                viewBind.iconNo.setImageResource(R.mipmap.icon_call_resaon_select)
                // Choosing "no stop" also wipes any selected weeks and the stop reason, then shows
                // the plan list and the remark box.
                clearWeekAndReason()
                viewBind.planList.visible()
                viewBind.remarkLayout.visible()
            }

            // Only the week and reason sections are shown here; plan list visibility is left to
            // planAndDeviceAndRemarkShow.
            1 -> {
                viewBind.iconYes.setImageResource(R.mipmap.icon_call_resaon_select)
                viewBind.weekLayout.visible()
                viewBind.reasonLayout.visible()
            }
        }
    }

    /**
     * 提交按钮显示颜色（可点击状态）
     */
    private fun setSendBtnUI() {
        // The button starts disabled and is enabled only by a matching case. With null, at least
        // one commencement, construction or material item must be selected. With 0, it is always
        // enabled. With 1, a selectable week must be selected and the reason must be non-empty.
        // Example: isExistStop 1 with a week chosen but an empty reason stays grey.
        viewBind.btnSend.setBackgroundColorRes(R.color.c_gray_ebebeb)
        viewBind.btnSend.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        viewBind.btnSend.rkViewAnimationBase.setOnClickable(false)
        when (weeklyPlan?.detailStopPlan?.isExistStop) {
            null -> {
                if (checkStartWorkHasSelect()
                    || checkConstructionWorkHasSelect()
                    || checkDeviceHasSelect()
                ) {
                    viewBind.btnSend.setBackgroundColorRes(R.color.c_yellow_ff7031)
                    viewBind.btnSend.setButtonTextColorRes(R.color.white)
                    viewBind.btnSend.rkViewAnimationBase.setOnClickable(true)
                }
            }

            0 -> {
                viewBind.btnSend.setBackgroundColorRes(R.color.c_yellow_ff7031)
                viewBind.btnSend.setButtonTextColorRes(R.color.white)
                viewBind.btnSend.rkViewAnimationBase.setOnClickable(true)
            }

            1 -> {
                if (checkWeekHasSelect()
                    && !TextUtils.isEmpty(viewBind.reasonEt.text.toString())
                ) {
                    viewBind.btnSend.setBackgroundColorRes(R.color.c_yellow_ff7031)
                    viewBind.btnSend.setButtonTextColorRes(R.color.white)
                    viewBind.btnSend.rkViewAnimationBase.setOnClickable(true)
                }
            }
        }
    }

    /**
     * 文本输入监听
     */
    private fun textWatcherListener() {
        viewBind.reasonEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                hasOperateValue = true
                // The typed reason is written straight into the model so that later copies for
                // save or send include it.
                weeklyPlan?.detailStopPlan?.stopReason = viewBind.reasonEt.text.toString()
                setSendBtnUI()
            }
        })
        viewBind.remarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Remark edits update the model but do not recompute the button; the 30-character
                // rule is checked only when Send is clicked.
                weeklyPlan?.apply {
                    remark = viewBind.remarkEt.text.toString()
                }
                hasOperateValue = true
            }
        })
    }

    /**
     * The prompt appears only after an edit; otherwise the normal back behaviour runs.
     */
    override fun onBackPressed() {
        if (hasOperateValue) {
            TwoButtonDialog(
                activity, object : TwoButtonDialog.TwoButtonListener {
                override fun onRightClick() {
                    // Status 2 is set on the copy() result, not on weeklyPlan. The save flag is
                    // true, so SubmitCallback finishes the screen once the draft is stored.
                    val json = weeklyPlan?.copy()
                    json?.status = 2 //草稿
                    json?.let {
                        saveOrderSendPlanToOwner(it, true)
                    }
                }

                override fun onLeftClick() {
                    finish()
                }
            },
                "周计划内容尚未保存, 是否保存内容?", "暂不保存", "立即保存"
            )
            return
        }
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        // One shared throttle gate drops rapid repeat clicks on every listened view, including
        // back.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            titleBind.back -> {
                onBackPressed()
            }

            viewBind.stopYesLayout -> {
                hasOperateValue = true
                //选择停工计划
                if (weeklyPlan?.detailStopPlan?.isExistStop == 1) {
                    return
                }
                weeklyPlan?.detailStopPlan?.isExistStop = 1
                setStopIconUI()
                setSendBtnUI()
            }

            viewBind.stopNoLayout -> {
                hasOperateValue = true
                //选择未停工计划
                if (weeklyPlan?.detailStopPlan?.isExistStop == 0) {
                    return
                }
                weeklyPlan?.detailStopPlan?.isExistStop = 0
                setStopIconUI()
                setSendBtnUI()
            }

            viewBind.btnSave -> {
                //保存草稿
                val json = weeklyPlan?.copy()
                json?.status = 2 //草稿
                json?.let {
                    saveOrderSendPlanToOwner(it)
                }
            }

            viewBind.btnSend -> {
                // Send requires a remark of at least 30 characters, whatever state the button
                // colour shows. Example: 29 characters show the toast; 30 open the confirm dialog.
                val count =
                    if (!TextUtils.isEmpty(viewBind.remarkEt.text.toString())) {
                        viewBind.remarkEt.text.length
                    } else {
                        0
                    }
                if (count < 30) {
                    showToast("备注必填，请最少输入30个字")
                    return
                }
                showSendConfirmDialog()
            }
        }
    }

    /**
     * Runs the same query again, with the loading state shown.
     */
    override fun reloadData() {
        getWeeklyPlanItem()
    }

    /**
     * 查询周计划
     */
    private fun getWeeklyPlanItem() {
        // A request error goes to showErrorState. A success whose data is null is treated as a
        // failure through onFailCode, so the views below are only filled with a non-null plan.
        loadingHelper.showLoading()
        ArtisanTaskApi.queryWeekPlanItem(planId, object : ResultCallback<WeeklyPlan>() {
            override fun onError(code: String?, msg: String?, any: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(data: ResultBean<WeeklyPlan>?) {
                weeklyPlan = data?.data
                if (weeklyPlan == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // The title is the start and end dates, each formatted by
                // DateTimeUtil.formatMonthDayCn and joined by 至.
                setTitle("${DateTimeUtil.formatMonthDayCn(weeklyPlan?.startDate)}至${DateTimeUtil.formatMonthDayCn(weeklyPlan?.endDate)}")
                setStopWorkInfo()
                workPlanAndDeviceSystem()
                if (!TextUtils.isEmpty(weeklyPlan?.remark)) {
                    viewBind.remarkEt.setText(weeklyPlan?.remark)
                }
                // The button is computed last because it reads the stop state, the loaded reason
                // text and the item selections set above.
                setSendBtnUI()
            }
        })
    }

    /**
     * 清除计划与备注信息
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clearPlanAndDeviceData() {
        // Sets isSelect to 0 on every item in the commencement plan, the construction plans and
        // the material lists, then refreshes the whole list and empties the remark in the model
        // and in the field.
        val weeklyPlanItem = weeklyPlan?.commencementPlan
        if (weeklyPlanItem != null && !CollectionUtils.isEmpty(weeklyPlanItem.decWeekPlanItemList)) {
            for (planListData in weeklyPlanItem.decWeekPlanItemList!!) {
                planListData.isSelect = 0
            }
        }
        if (!CollectionUtils.isEmpty(weeklyPlan?.constructionPlanList)) {
            for (sampleListData in weeklyPlan?.constructionPlanList!!) {
                //施工、材料计划明细选择状态
                if (!CollectionUtils.isEmpty(sampleListData.decWeekPlanItemList)) {
                    for (planListData in sampleListData.decWeekPlanItemList!!) {
                        planListData.isSelect = 0
                    }
                }
            }
        }
        if (!CollectionUtils.isEmpty(weeklyPlan?.mainMaterialMatterList)) {
            for (sampleListData in weeklyPlan?.mainMaterialMatterList!!) {
                //材料设备明细选择状态
                if (!CollectionUtils.isEmpty(sampleListData.weekPlanMaterialItemList)) {
                    for (planListData in sampleListData.weekPlanMaterialItemList!!) {
                        planListData.isSelect = 0
                    }
                }
            }
        }
        workPlanAdapter.notifyDataSetChanged()
        weeklyPlan?.remark = null
        viewBind.remarkEt.setText("")
    }

    /**
     * 清除选择的停工周与停工原因
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clearWeekAndReason() {
        // Sets isSelect to 0 on all stop weeks, refreshes the grid, and clears the stop reason in
        // the model and in the input.
        if (!CollectionUtils.isEmpty(weeklyPlan?.detailStopPlan?.weekList)) {
            for (weekListData in weeklyPlan?.detailStopPlan?.weekList!!) {
                weekListData.isSelect = 0
            }
        }
        weekSelectAdapter.notifyDataSetChanged()
        weeklyPlan?.detailStopPlan?.stopReason = null
        viewBind.reasonEt.setText("")
    }

    /**
     * 保存草稿或发送给业主的结果回调
     */
    private class SubmitCallback(
        private val plan: WeeklyPlan,
        private val sendActivity: SendWeeklyPlanActivity,
        private val save: Boolean
    ) : ResultCallback<Any>() {
        /**
         * On failure the progress dialog is closed and the server message is shown; the screen
         * stays open so the user can retry.
         */
        override fun onError(code: String?, msg: String?, any: Any?) {
            RefreshDialog.dismiss()
            sendActivity.showToast(msg)
        }

        override fun onSuccess(data: ResultBean<Any>?) {
            RefreshDialog.dismiss()
            // Branches on the status of the submitted copy. For 2 (draft), it clears the edited
            // flag and finishes only when called from the back dialog. For any other status, it
            // posts "update_artisan_weekly_plan" on FlowBus so listeners can refresh, opens the
            // read-only plan with the same planId and closes this screen.
            when (plan.status) {
                2 -> {
                    // 草稿
                    sendActivity.showToast("已保存草稿")
                    sendActivity.hasOperateValue = false
                    if (save) {
                        sendActivity.finish()
                    }
                }

                else -> {
                    sendActivity.showToast("已发送给业主")
                    FlowBus.getOrCreateEventBus("update_artisan_weekly_plan").post(sendActivity.lifecycleScope, null)
                    LookWeeklyPlanActivity.start(sendActivity.activity, sendActivity.planId)
                    sendActivity.finish()
                }
            }
        }
    }

    /**
     * 提交到业主 共用方法
     */
    private fun saveOrderSendPlanToOwner(plan: WeeklyPlan, save: Boolean = false) {
        // Shows a blocking progress dialog; SubmitCallback dismisses it on both success and error.
        RefreshDialog.show(activity)
        ArtisanTaskApi.saveWeekPlan(
            plan, SubmitCallback(plan, this, save)
        )
    }

    /**
     * 二次弹框确认发送给业主
     */
    private fun showSendConfirmDialog() {
        // Sending cannot be undone, so a second confirmation is required. The right button submits
        // a copy with status 3; the left button only closes the dialog.
        TwoButtonDialog(
            activity, object : TwoButtonDialog.TwoButtonListener {
            override fun onRightClick() {
                val plan = weeklyPlan?.copy()
                plan?.status = 3 //已发送
                plan?.let {
                    saveOrderSendPlanToOwner(it)
                }
            }

            override fun onLeftClick() {

            }
        },
            "发送给业主后, 不可修改, 是否确认发送周计划?", "暂不发送", "确认发送"
        )
    }

    /**
     * 施工计划是否有选择
     */
    private fun checkConstructionWorkHasSelect(): Boolean {
        // Returns true at the first construction item with isSelect 1 in any nested list, and
        // false when the list is empty or nothing is selected; the return inside let exits the
        // whole function.
        return weeklyPlan?.constructionPlanList.let {
            if (CollectionUtils.isEmpty(it)) {
                false
            } else {
                for (item in it!!) {
                    if (!CollectionUtils.isEmpty(item.decWeekPlanItemList)) {
                        for (sub in item.decWeekPlanItemList!!) {
                            if (sub.isSelect == 1) {
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
    }

    /**
     * 设备是否有选择
     */
    private fun checkDeviceHasSelect(): Boolean {
        // Same search as for construction plans, but over weekPlanMaterialItemList inside each
        // main material entry.
        return weeklyPlan?.mainMaterialMatterList.let {
            if (CollectionUtils.isEmpty(it)) {
                false
            } else {
                for (item in it!!) {
                    if (!CollectionUtils.isEmpty(item.weekPlanMaterialItemList)) {
                        for (sub in item.weekPlanMaterialItemList!!) {
                            if (sub.isSelect == 1) {
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
    }

    /**
     * 开工计划是否有选择
     */
    private fun checkStartWorkHasSelect(): Boolean {
        // Checks the commencement plan's items directly, with no nested level; a missing
        // commencement plan yields false.
        return weeklyPlan?.commencementPlan?.decWeekPlanItemList.let {
            if (CollectionUtils.isEmpty(it)) {
                false
            } else {
                for (item in it!!) {
                    if (item.isSelect == 1) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * 是否有可选但未选择的停工周
     */
    private fun checkWeekHasCanSelectItemNotSelect(): Boolean {
        // True when some week is selectable (canSelect 1) but not yet selected. Example: canSelect
        // [1,1,0] with isSelect [1,0,0] gives true; isSelect [1,1,0] gives false, which hides the
        // plan list.
        return weeklyPlan?.detailStopPlan?.weekList.let {
            if (CollectionUtils.isEmpty(it)) {
                false
            } else {
                for (item in it!!) {
                    if (item.canSelect == 1 && item.isSelect != 1) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * 是否有选择停工时间
     */
    private fun checkWeekHasSelect(): Boolean {
        // Counts only weeks that are both selectable and selected, so a selected week with
        // canSelect 0 does not enable sending.
        return weeklyPlan?.detailStopPlan?.weekList.let {
            if (CollectionUtils.isEmpty(it)) {
                false
            } else {
                for (item in it!!) {
                    if (item.canSelect == 1 && item.isSelect == 1) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
