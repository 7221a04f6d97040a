/*
 * Shows the detail of one rectification appeal and lets the artisan revoke it or appeal again.
 * initView stores the appeal id from the launching Intent in the view model, then wires adapters,
 * click handlers and LiveData observers. Loaded detail flows from appealLiveData into
 * handleDetailLoaded, which fills the header, status and arbitration views and rebuilds the
 * timeline list through makeAcceptData. Revoking runs through a confirm dialog,
 * viewModel.cancelAppeal and cancelLiveData; on success the page reloads and posts CANCEL_EVENT on
 * FlowBus so other screens can react.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.page.MvvmActivity
import app.dialog.LoadingDialog
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setOnIntervalClickListener
import app.util2.ClipboardUtils
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.TextSpanUtils
import com.soltatro.framework.utils.setupGrid as setupGridAdapter
import com.soltatro.framework.utils.bindAdapter as setupListAdapter
import com.app.djartisan.R
import com.app.djartisan.adapter.RestrictImageAdapter
import com.app.djartisan.databinding.ActivityRectifyAppealDetailBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.dialog3.TitledTwoButtonDialog.TitledButtonListener
import com.app.djartisan.ui.work.adapter.RectifyMattersDetailAdapter
import com.app.djartisan.workaccept.AppealViewModel
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDetailsDto

/**
 * 整改申诉详情
 */
class RectifyAppealDetailActivity : MvvmActivity<AppealViewModel, ActivityRectifyAppealDetailBinding>() {

    /**
     * Grid of the artisan's appeal evidence images, filled from appealCredentials each time a
     * detail arrives.
     */
    private val imageAdapter: RestrictImageAdapter by lazy {
        RestrictImageAdapter(activity)
    }


    /**
     * Separate grid for the platform's arbitration evidence, so the two image sets never share one
     * list.
     */
    private val imageResultAdapter: RestrictImageAdapter by lazy {
        RestrictImageAdapter(activity)
    }


    /**
     * Timeline list whose items are rebuilt in full by makeAcceptData on every detail load.
     */
    private val acceptanceAdapter: RectifyMattersDetailAdapter by lazy {
        RectifyMattersDetailAdapter(activity)
    }


    override fun getStatusBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    override fun initView() {
        setupTitleBar("整改申诉详情")
        // The key must match the one written by start in the companion object; a launch without it
        // leaves billId null.
        val id = intent.getStringExtra("workAcceptAppealId")
        // The id is set before the observers are attached, so any load the view model runs already
        // knows which appeal to fetch.
        viewModel.billId = id
        initAdapter()
        bindListener()
        observerData()
        // Another screen posting this event closes the page, so a stale detail is not left on the
        // back stack.
        FlowBus.getOrCreateEventBus<Any?>("RECTIFY_APPEAL_COMMIT").observe(this) {
            finish()
        }

    }


    private fun bindListener() {
        binding.copy.setOnIntervalClickListener {
            // The order number is whatever handleDetailLoaded last put from appealNo, so before
            // the first load this field is blank and the toast branch runs.
            val orderNo = binding.tvOrderNo.text
            if (orderNo.isNullOrBlank()) {
                showToast("未获取到订单号")
                return@setOnIntervalClickListener
            }
            showToast("已复制")
            ClipboardUtils.copyToClipboard(activity, orderNo)
        }
        // The left button does nothing and only closes the dialog; only the right button sends the
        // revoke request.
        binding.commit.setOnIntervalClickListener {
            TitledTwoButtonDialog(activity, object : TitledButtonListener {
                //取消
                override fun onLeftClick() {
                }

                //确认 撤销接口
                override fun onRightClick() {
                    // This loading dialog stays up until cancelLiveData reports back: the error
                    // branch dismisses it, and on success handleDetailLoaded dismisses it after
                    // the reload.
                    LoadingDialog.show(activity, R.string.submit)
                    viewModel.cancelAppeal()
                }
            }, "撤销整改申诉",
                "整改申诉撤销后，将需要对交付验收项进行整改，是否确认撤销？",
                "取消", "确认撤销")
        }
    }


    private fun initAdapter() {
        // Both image grids use four columns.
        binding.imgList.setupGridAdapter(imageAdapter, 4, true)
        binding.imgListResult.setupGridAdapter(imageResultAdapter, 4, true)
        binding.acceptanceList.setupListAdapter(acceptanceAdapter, true)
    }

    private fun observerData() {
        viewModel.appealLiveData.observe(this) { data ->
            handleDetailLoaded(data)
        }
        viewModel.errorLiveData.observe(this) { errorState ->
            handleError(errorState)
        }
        //撤销整改申诉 状态
        viewModel.cancelLiveData.observe(this) { appealCancel ->
            // 撤销成功后刷新当前界面
            executeOnSuccess(appealCancel) {
                // The detail is reloaded rather than patched locally, so status, buttons and
                // timeline all come from the server's view after revoking.
                refreshData()
                // Posted after refreshData is started, on this activity's lifecycleScope, with a
                // null payload; listeners use only the event name.
                FlowBus.getOrCreateEventBus<Unit?>(CANCEL_EVENT).post(lifecycleScope, null)
            }
            executeOnError(appealCancel) { errorState ->
                LoadingDialog.dismiss()
                // A null server message falls back to a generic failure toast.
                showToast(errorState.errorMsg ?: "提交失败")
            }
        }

    }


    /**
     * 详情加载成功后渲染 Header / 节点 / 顶部状态等。
     */
    private fun handleDetailLoaded(data: WorkAcceptAppealDetailsDto?) {
        // Loading views are cleared before the null check, so a null result still ends the spinner
        // and dialog, then leaves the views unchanged.
        loadingHelper?.showContent()
        LoadingDialog.dismiss()
        if (data == null) return

        acceptanceAdapter.setItems(makeAcceptData(data)) //生成节点信息了

        //设置申请状态
        data.workAcceptAppealDto?.run {
            val llBt = binding.llBt
            // The revoke bar appears only while the appeal awaits arbitration (status 0) and the
            // viewer is the artisan who filed it.
            llBt.visibility =
                if (appealStatus == 0 && isArtisanSelf() == 1) View.VISIBLE else View.GONE

            val menuText = titleBinding.menuText
            // 根据撤销状态显示重新申诉按钮
            menuText.text = "重新申诉"
            // Visibility follows hasCanAppealAgain, but the click handler below checks status and
            // ownership again before acting.
            menuText.visibility =
                if (hasCanAppealAgain == 1) View.VISIBLE else View.GONE
            // The handler reads appealLiveData.value at click time instead of the captured dto, so
            // it acts on the latest loaded detail even if the view was bound earlier.
            menuText.setOnIntervalClickListener {
                if (viewModel.appealLiveData.value?.workAcceptAppealDto?.appealStatus != 1) { // 1已撤销，只有已撤销状态才能重新申请
                    showToast("只有已撤销才可以重新申请")
                    return@setOnIntervalClickListener
                }
                if (viewModel.appealLiveData.value?.workAcceptAppealDto?.isArtisanSelf() != 1) { // 只有工匠本人才能重新申请
                    showToast("只有工匠本人才可以重新申请")
                    return@setOnIntervalClickListener
                }
                // A null acceptDeliverId stops here, so RectifyAppealActivity is never started
                // without a delivery id.
                val acceptDeliverId = viewModel.appealLiveData.value?.workJob?.acceptDeliverId
                if (acceptDeliverId == null) {
                    showToast("未获取到整改信息")
                    return@setOnIntervalClickListener
                }
                // 跳转到整改申诉页面重新申诉
                RectifyAppealActivity.start(activity, viewModel.appealLiveData.value?.workJob?.acceptDeliverId)
            }

            // An unknown status falls back to the pending icon, while the text below falls back to
            // an empty string.
            binding.ivStatus.setImageResource(
                when (appealStatus) {
                    //0申诉中待仲裁 1已撤销 2已仲裁 3已关闭
                    0 -> R.mipmap.icon_rectify_pending_arbitration // 待仲裁
                    1 -> R.mipmap.icon_rectify_revoked_artisan // 已撤销
                    2 -> R.mipmap.icon_rectify_arbitrated  // 已仲裁
                    3 -> R.mipmap.icon_rectify_close  // 已关闭
                    else -> R.mipmap.icon_rectify_pending_arbitration  // 待仲裁
                }
            )
            // 显示状态文本
            binding.tvStatus.text = when (appealStatus) {
                0 -> "待仲裁"
                1 -> "已撤销"
                2 -> "已仲裁"
                3 -> "已关闭"
                else -> ""
            }


            // The actor word switches between a first-person and a third-person form depending on
            // whether the viewer filed the appeal; it is used only in the status 0 and 1 messages.
            val actor = if (isArtisanSelf() == 1) "我" else "工匠"
            binding.tvStatusMessage.text = when (appealStatus) {
                0 -> "${actor}已提交整改申诉, 待平台进行仲裁"
                1 -> "${actor}已撤销申诉, 需要进行整改"
                2 -> "整改申诉平台已仲裁完成"
                // For a closed appeal, closeResource 1 selects the owner-confirmed-receipt reason,
                // and any other value selects the work-order-ended reason.
                3 -> if (closeResource == 1) {
                    "因业主确认收货，整改申诉已关闭"
                } else {
                    "因施工单已结束, 整改申诉已关闭"
                }
                else -> ""
            }
            // Only the visibility depends on status 2; the result text, colour and images below
            // are set for every status, hidden or not.
            binding.llResult.visibility =
                if (appealStatus == 2) View.VISIBLE else View.GONE
            // arbitrationStatus 1 means the artisan must rectify and is shown in red; any other
            // value, null included, shows the no-rectification text in green.
            binding.tvResultType.text = if (arbitrationStatus == 1) "工匠需整改" else "工匠无需整改"
            binding.tvResultType.setTextColor(if (arbitrationStatus == 1) Color.parseColor("#ff344e") else Color.parseColor("#00c649"))
            binding.tvResultInfo.text = arbitrationResult
            imageResultAdapter.setItems(arbitrationCredentials)

            // 整改类型-申诉原因字段
            binding.tvReasonType.text = appealReasonContent
            // Reason and remark views hide themselves when blank, so no empty row takes space.
            binding.tvReasonType.visibility =
                if (appealReasonContent.isNullOrBlank()) View.GONE else View.VISIBLE
            // 整改说明-申诉内容字段
            binding.tvReasonInfo.text = appealRemark
            binding.tvReasonInfo.visibility =
                if (appealRemark.isNullOrBlank()) View.GONE else View.VISIBLE
            imageAdapter.setItems(appealCredentials)
            binding.tvOrderNo.text = appealNo
            // createDate goes through DateTimeUtil for a Chinese-style date with seconds.
            binding.tvTime.text = DateTimeUtil.formatChineseDateTimeSeconds(createDate)
            // With no appealUser the person field keeps its previous text.
            appealUser?.let { item ->
                val tvPerson = binding.tvPerson
                tvPerson.text = buildString {
                    append(item.getDisplayName())
                    val mobile = item.mobile
                    // return@buildString leaves only the builder lambda and keeps the name already
                    // appended, so a blank mobile yields just the name and a present one yields
                    // "name(mobile)".
                    if (mobile.isNullOrBlank()) {
                        return@buildString
                    }
                    append("(${item.mobile})")
                }
            }
        }
        //设置类型任务名称信息
        data.acceptDeliver?.run {
            binding.tvWorkType.text = sptName
        }
        data.acceptItem?.run {
            //设置节点信息
            binding.tvNode.text = nodeName
            binding.tvNode.visibility =
                if (nodeName.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        //添加来源信息
        binding.tvSource.text = buildString {
            // The house name always comes first; the hyphen and work item name are added only when
            // that name is non-blank.
            append(data.acceptItem?.houseName)
            val workItemName = data.garreVioItem?.workItemName
            if (!workItemName.isNullOrBlank()) {
                append("-")
                append(data.garreVioItem?.workItemName)
            }
        }

    }

    private fun handleError(errorBean: UIErrorBean) {
        // The error code and message go straight to the page-level failure view rather than a
        // toast.
        loadingHelper?.showFailedWithMessage(errorBean.code, errorBean.errorMsg)
    }

    /**
     * 把所有的验收信息进行拼装，包括提交信息和审核信息
     */
    fun makeAcceptData(dto: WorkAcceptAppealDetailsDto?): MutableList<PlatformAcceptDetailBean> {
        // A null dto yields an empty list, which clears the timeline.
        if (dto == null) {
            return ArrayList<PlatformAcceptDetailBean>()
        }

        // Entries are added in display order: the submission node, then each approval, then at
        // most one waiting-foreman node, then at most one completion or waiting-owner node.
        val acceptDetailList = mutableListOf<PlatformAcceptDetailBean>()

        val jobType: Int?
        jobType = dto.jobType
        // Job types 6 and 7 read the same three fields from different drawings: 6 uses
        // planeDrawing, 7 uses designDrawing.
        if (jobType == 6 || jobType == 7) {
            var title = if (dto.workAcceptAppealDto?.isArtisanSelf() == 1) "我" else "工匠"
            val workerName = SpannableString(title)
            val drawing =
                if (jobType == 6) dto.workJob?.planeDrawing?.images else dto.workJob?.designDrawing?.images
            val createDate =
                if (jobType == 6) dto.workJob?.planeDrawing?.createdDate else dto.workJob?.designDrawing?.createdDate
            val remark =
                if (jobType == 6) dto.workJob?.planeDrawing?.remark else dto.workJob?.designDrawing?.remark
            acceptDetailList.add(
                PlatformAcceptDetailBean(
                    workerName,
                    acceptDate = createDate,
                    images = drawing,
                    stage = 1,
                    acceptText = remark
                )
            )

        } else if (jobType == 10) {
            var title = if (dto.workAcceptAppealDto?.isArtisanSelf() == 1) "我" else "工匠"
            val workerName = SpannableString(title)
            val images = mutableListOf<FileBean>()
            // Type 10 shows only the effect drawing's cover image, so the list holds zero or one
            // image and no remark text.
            dto.workJob?.effectDrawing?.coverImage?.let { images.add(it) }
            acceptDetailList.add(
                PlatformAcceptDetailBean(
                    workerName,
                    acceptDate = dto.workJob?.effectDrawing?.createdDate,
                    images = images,
                    stage = 1,
                    templateType = 10
                )
            )
        } else {
            // Every other job type, including a null jobType, uses workDrawing and also passes its
            // accept-item and self-check flags.
            val workDrawing = dto.workJob?.workDrawing
            var workerTitle = if (dto.workAcceptAppealDto?.isArtisanSelf() == 1) "我" else "工匠"
            val workerName = SpannableString(workerTitle)
            acceptDetailList.add(
                PlatformAcceptDetailBean(
                    workerName,
                    images = workDrawing?.images,
                    acceptDate = workDrawing?.createdDate,
                    acceptText = workDrawing?.text,
                    stage = 1,
                    hasAcceptItem = dto.workJob?.workDrawing?.hasAcceptItem, // 是否有相关验收项
                    isSelfcheck = dto.workJob?.workDrawing?.isSelfCheck(),

                    )
            )
        }


        // 处理中间审核步骤
        if (!CollectionUtils.isEmpty(dto.acceptApproves)) {
            // Approvals keep their server order; approveType 1 is a rejection and becomes stage 3,
            // any other type is an approval and becomes stage 2.
            dto.acceptApproves?.forEach { approve ->
                val type = if (approve.approveType == 1) 3 else 2
                // The role label is chosen by approveRole: 1 gives the owner label, any other
                // value the foreman label, each with a rejected (red) or approved (green) suffix.
                val roleName = when (approve.approveType) {
                    1 -> {
                        // 驳回状态：第一个参数是 未通过
                        when (approve.approveRole) {
                            // Each label is eight characters, a two-character role then a space
                            // and the bracketed status, and the 2 and 8 passed to colorText match
                            // that trailing part, so the role name keeps the default colour.
                            1 -> TextSpanUtils.colorText(
                                "业主 (未通过)",
                                getActivityColor(
                                    this@RectifyAppealDetailActivity,
                                    R.color.c_ff344e
                                ),
                                2,
                                8
                            )

                            else -> TextSpanUtils.colorText(
                                "工长 (未通过)",
                                getActivityColor(
                                    this@RectifyAppealDetailActivity,
                                    R.color.c_ff344e
                                ),
                                2,
                                8
                            )
                        }
                    }

                    else -> {
                        // 通过状态：第一个参数是 已通过
                        when (approve.approveRole) {
                            // Same layout as the rejected labels, so the same 2 to 8 range covers
                            // the approved suffix.
                            1 -> TextSpanUtils.colorText(
                                "业主 (已通过)",
                                getActivityColor(this@RectifyAppealDetailActivity, R.color.c_00cc4b),
                                2,
                                8
                            )

                            else -> TextSpanUtils.colorText(
                                "工长 (已通过)",
                                getActivityColor(this@RectifyAppealDetailActivity, R.color.c_00cc4b),
                                2,
                                8
                            )
                        }
                    }
                }
                // Approval entries carry the approver's images, date and text.
                acceptDetailList.add(
                    PlatformAcceptDetailBean(
                        roleName,
                        images = approve.images,
                        acceptDate = approve.createDate,
                        acceptText = approve.content,
                        stage = type
                    )
                )
            }
        }

        // 等待工长验收
        if (dto.hasShowWaitStewardAccept == 1) {
            // A plain SpannableString, so this pending node has no coloured part.
            val waitPlatformAcceptText = SpannableString("工长 (待验收)")
            acceptDetailList.add(
                PlatformAcceptDetailBean(
                    waitPlatformAcceptText,
                    stage = -3
                )
            )
        }

        //如果验收状态是已通过 才去计算是否 验收通过了
        if (dto.acceptItem?.approveState == 2) {
            // Only when the accept item's approveState is 2 does the list end with a final node:
            // completed (stage -2, with finishDate) when the item is receipted, otherwise a
            // waiting-owner node (stage -1), and only if approveRole is 2.
            if (dto.garreVioItem?.isReceipt() == 1) {
                // 验收完成节点
                acceptDetailList.add(
                    PlatformAcceptDetailBean(
                        TextSpanUtils.colorText(
                            "验收已完成",
                            getActivityColor(
                                this@RectifyAppealDetailActivity,
                                R.color.c_00cc4b
                            ),
                            0,
                            5
                        ),
                        acceptDate = dto.garreVioItem?.finishDate,
                        stage = -2
                    )
                )
            } else {

                //等待业主的结果
                if (dto.approveRole == 2) {
                    acceptDetailList.add(
                        PlatformAcceptDetailBean(
                            SpannableString("等待业主结果"),
                            stage = -1 // 等待结果节点
                        )
                    )
                }
            }
        }
        // Example: a job type 6 appeal with one rejection and one approval, no waiting flag and
        // approveState 1 gives three entries with stages 1, 3 and 2.
        return acceptDetailList
    }

    companion object {

        /**
         * Event name posted after a successful revoke; it is not the event that initView listens
         * to.
         */
        const val CANCEL_EVENT = "RECTIFY_APPEAL_CANCEL"

        /**
         * 跳转整改申诉详情页面
         *
         * @param activity 来源页面
         * @param workAcceptAppealId 对应的申诉ID
         */
        fun start(activity: Activity, workAcceptAppealId: String?) {
            // The id is written under the same key that initView reads, and a null id is passed
            // through unchanged.
            val intent = Intent(activity, RectifyAppealDetailActivity::class.java)
            intent.putExtra("workAcceptAppealId", workAcceptAppealId)
            activity.startActivity(intent)
        }
    }

}
