/*
 * Shows the details of one on-site visit bill and lets the viewer revoke it while it is still
 * open. initView reads the bill id, sets up the title bar, click listeners and two image grids,
 * then fetches the bill. On success the result is stored in the shared detail field, and the
 * updateStateView, ownerInfo, serviceInfo, appointInfo and recordNo methods each read that field
 * to fill their own section. A revoke goes from a confirm dialog to stewardRevoke, which refetches
 * the bill without the full loading page and posts an update event on FlowBus.
 */
package com.app.djartisan.ui.designerdtd.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter138 as CommonGM138ImgAdapter
import com.app.djartisan.databinding.ActivityStewardLookDtdDetailBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone
import app.im.kit.support.ChatHelper
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.designerdtd.DesignDtDDetail
import app.util2.ClipboardUtils
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import com.soltatro.library.widget.CallDialog

class StewardLookDtDDetailActivity:BaseViewBindTitleActivity<ActivityStewardLookDtdDetailBinding>(),View.OnClickListener {

    /**
     * Puts the id under the "id" extra, which initView reads back; a null id is passed on
     * unchanged.
     */
    companion object Launcher{
        fun start( activity: Activity,
                   id:String?
        ) {
            val intent = Intent(activity, StewardLookDtDDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
    /**
     * Order matters here. detailId must be set before the fetch, and initAdapter must run before
     * it too, because serviceInfo calls the lateinit adapters. Touching them uninitialised would
     * throw UninitializedPropertyAccessException.
     */
    override fun initView() {
        detailId = intent.getStringExtra("id")

        initBaseUI()
        // 统一为所有可点击对象设置点击监听
        setClickListeners(this,
            titleBinding.back,
            binding.btnCopy,
            binding.sendMsgLayout,
            binding.phoneCallLayout,
            binding.btnRevoke)

        initAdapter()

        getDesignDtDDetailInfo(1)
    }
    /**
     * Id of the bill on show; both the detail fetch and the revoke call send it.
     */
    private var detailId: String? = null
    /**
     * 详情
     */
    private var detail: DesignDtDDetail? = null
    /**
     * A type of 1 shows the full loading page first (first load and onRetry). A type of 2, used
     * after a revoke, refreshes the views in place. Both use the same callback and the same render
     * steps.
     */
    private fun getDesignDtDDetailInfo(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        OnsiteBillApi.getOnsiteBillDetails(
            detailId,
            object : ResultCallback<DesignDtDDetail>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(bean: ResultBean<DesignDtDDetail>?) {
                    detail = bean?.data
                    // Missing data counts as a failure through onFailCode, so no render method
                    // runs with a null detail from this response.
                    if (detail == null) {
                        onFailCode("00009999")
                        return
                    }
                    // Each render step reads detail on its own, so their order only affects which
                    // views change first.
                    hideLoadingState()
                    updateStateView()
                    ownerInfo()
                    serviceInfo()
                    appointInfo()
                    recordNo()
                }
            })
    }

    private fun appointInfo() {
        // For bill type 2 the appointment section is hidden and none of its fields are filled.
        if (detail?.onsiteBillType==2) {
            setGone(binding.appointInfoLayout)
            return
        }
        setVisible(binding.appointInfoLayout)

        binding.createTime.text = DateTimeUtil.formatChineseDateMinute(detail?.createdDate)
        // Each optional row is shown only when its value is non-empty. Its text is still set
        // either way, so a hidden row may hold an empty format result.
        setVisibleOrGone(
            binding.expectTimeLayout,
            !detail?.desireDate.isNullOrEmpty()
        )
        binding.expectTime.text = DateTimeUtil.formatChineseDateMinute(detail?.desireDate)
        setVisibleOrGone(
            binding.appointRemarkLayout,
            !detail?.remark.isNullOrEmpty()
        )
        binding.appointRemark.text = detail?.remark
    }

    private lateinit var sceneServiceImgAdapter: CommonGM138ImgAdapter
    private lateinit var doorNumberImgAdapter: CommonGM138ImgAdapter

    /**
     * Both image grids use four columns and stay empty until serviceInfo hands them lists.
     */
    private fun initAdapter() {
        sceneServiceImgAdapter = CommonGM138ImgAdapter(activity)
        RecyclerViewUtils.setGridLayout(binding.sceneServiceImgList,
            sceneServiceImgAdapter,
            4)
        doorNumberImgAdapter = CommonGM138ImgAdapter(activity)
        RecyclerViewUtils.setGridLayout(binding.doorNumberImgList,
            doorNumberImgAdapter,
            4)
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("上门详情")

        // 根布局背景
        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    /**
     * 业主信息
     */
    @SuppressLint("SetTextI18n")
    private fun ownerInfo() {
        // Uses the same type-2 rule as appointInfo, so both sections hide together.
        if (detail?.onsiteBillType==2) {
            setGone(binding.ownerInfoLayout)
            return
        }
        setVisible(binding.ownerInfoLayout)
        binding.ownerName.text = "设计师: " + getDisplayName(detail?.artisan)

    }

    /**
     * 上门记录编号
     */
    private fun recordNo() {

        binding.recordNo.text = detail?.onsiteBillNo

    }

    /**
     * 服务信息
     */
    private fun serviceInfo() {
        // The section is hidden only if there is no reservation date, there is no completion
        // record, and the state is not 2 or the completion date is empty. For example, no
        // reservation with state 2 and a completion date still shows it. State 1 with a completion
        // date but no record hides it.
        if (TextUtils.isEmpty(detail?.reservationDate)) {
            if ((TextUtils.isEmpty(detail?.completeDate) || detail?.onsiteBillState != 2)
                && detail?.onsiteBillComplete == null) {
                setGone(binding.serviceInfoLayout)
                return
            }
        }
        setVisible(binding.serviceInfoLayout)

        // 预约时间
        binding.appointTime.text =
            DateTimeUtil.formatChineseDateMinute(detail?.reservationDate)
        setVisibleOrGone(
            binding.appointTimeLayout,
            !detail?.reservationDate.isNullOrEmpty()
        )

        // 服务完成时间
        val showDoneTime2 =
            (detail?.onsiteBillState == 2 && !detail?.completeDate.isNullOrEmpty())
        // The done time shows only for state 2 with a non-empty completeDate; a completeDate in
        // any other state stays hidden.
        setVisibleOrGone(
            binding.serviceDoneTimeLayout,
            showDoneTime2
        )
        binding.serviceDoneTime.text =
            DateTimeUtil.formatChineseDateMinute(detail?.completeDate)

        val sceneServiceImgs = detail?.onsiteBillComplete?.fieldServiceImages
        // Each image block is shown only when its list is non-empty. An empty list leaves the
        // adapter holding whatever it had before.
        if (!CollectionUtils.isEmpty(sceneServiceImgs)) {
            setVisible(binding.sceneServiceLayout)
            sceneServiceImgAdapter.setItems(sceneServiceImgs)
        } else {
            setGone(binding.sceneServiceLayout)

        }

        // 门牌号
        val doorNumberImgs = detail?.onsiteBillComplete?.numberPlateImages


        if (!CollectionUtils.isEmpty(doorNumberImgs)) {
            setVisible(binding.doorNumberLayout)
            doorNumberImgAdapter.setItems(doorNumberImgs)
        } else {
            setGone(binding.doorNumberLayout)
        }

        // 服务结果
        val serviceResultContentStr = detail?.onsiteBillComplete?.serviceResultsContent
        // The result text row follows the same rule: it shows only for non-empty content.
        setVisibleOrGone(
            binding.serviceResultLayout,
            !serviceResultContentStr.isNullOrEmpty()
        )
        binding.serviceResultContent.text = serviceResultContentStr


    }

    /**
     * 更新状态视图
     */
    private fun updateStateView() {
        // The revoke button is reset to hidden on every render, so after a revoke moves the bill
        // out of states 0 and 1 the refresh removes it. Only those two states show it again.
        setGone(binding.btnRevoke)

        setVisible(binding.topLayout)
        when (detail?.onsiteBillState) {
            0 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_wait_response)
                binding.itemState.text = "待响应"
                binding.itemRemark.text =
                    "已邀约设计师, 请耐心等待设计师确认"
                setVisible(binding.btnRevoke)
            }

            1 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_ew_wait_artisan)
                binding.itemState.text = "待服务"
                binding.itemRemark.text =
                    "设计师已接受邀约, 请耐心等待设计师服务"
                setVisible(binding.btnRevoke)
            }

            2 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_ew_done)
                binding.itemState.text = "已完成"
                binding.itemRemark.text = "设计师已完成上门服务"
            }

            3 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_ew_owner_cancel)
                binding.itemState.text = "已关闭"
                val remark =
                    when (detail?.closedType) {
                        // closedType 1 builds a revoke message with one of two labels, picked by
                        // whether isOwnerRevoke() returns 1. Types 2 and 3 are timeout closes, and
                        // any other value leaves an empty remark.
                        1 -> {
                            "设计上门已被" +
                                    (if (detail?.isOwnerRevoke() == 1) "\u4e1a\u4e3b" else "\u5de5\u957f") +
                                    "撤销"
                        }

                        2 -> {
                            "响应超时自动关闭"
                        }

                        3 -> {
                            "服务超时自动关闭"
                        }

                        else -> ""
                    }
                binding.itemRemark.text = remark
            }

            else -> {
                // A null or unlisted state hides the whole status header.
                setGone(binding.topLayout)
            }
        }


    }

    /**
     * 工长撤销
     */
    private fun stewardRevoke() {
        // The blocking progress dialog is dismissed on both the error and the success path before
        // anything else happens.
        RefreshDialog.show(activity)
        OnsiteBillApi.revokeOnsiteBill(detailId, object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // Refetches with type 2, so the page updates to the new state without the full
                // loading screen.
                getDesignDtDDetailInfo(2)

                // Broadcasts a null payload on the "update_steward_dtd_record" bus so listeners
                // can refresh. It is posted in this activity's lifecycleScope.
                FlowBus.getOrCreateEventBus("update_steward_dtd_record")
                    .post(this@StewardLookDtDDetailActivity.lifecycleScope, null)
            }
        })
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * Retrying after a failed load goes back through the full loading page.
     */
    override fun onRetry() {
        getDesignDtDDetailInfo(1)
    }

    /**
     * Each branch is null-safe on detail. Before the bill loads, or when a field is missing, the
     * click does nothing.
     */
    override fun onClick(v: View?) {
        if (v == titleBinding.back) {
            onBackPressed()
        } else if (v == binding.sendMsgLayout) {
            detail?.artisanImAccount?.let { ChatHelper.startChat(activity, it) }
        } else if (v == binding.phoneCallLayout) {
            detail?.artisan?.let {
                val dialog = CallDialog(activity, getDisplayName(it), it.mobile)
                dialog.show()
            }
        } else if (v == binding.btnCopy) {
            detail?.onsiteBillNo?.let {
                ClipboardUtils.copyToClipboard(activity, it)
                showToast("复制成功")
            }

        } else if (v == binding.btnRevoke) {
            // Only the right button ("撤销") starts the revoke; the left button closes nothing and
            // calls no API.
            TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                override fun onRightClick() {
                    stewardRevoke()
                }

                override fun onLeftClick() {

                }
            },
                "撤销后, 此设计上门将不再继续提供服务, 是否撤销？",
                "",
                "暂不撤销",
                "撤销")

        }
    }

}
