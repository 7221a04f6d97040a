/*
 * Shows a rectification detail screen: it reads an id from the launching intent, gives it to the
 * view model, and renders the detail the view model publishes through `detailLive` as a timeline
 * list plus a state-dependent bottom bar. The LiveData observer copies ids out of each detail into
 * fields, which the click handler later forwards to one of several follow-up screens.
 * `makeAcceptData` turns one detail into ordered list rows, and `setBottomUI` decides which bottom
 * controls show. Two FlowBus events trigger `refreshData` so the screen reloads after an appeal is
 * committed or cancelled.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import app.image.adapter.getActivityColor
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.util2.TextSpanUtils.colorText
import app.util2.CollectionUtils.isEmpty
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyMattersDetailBinding
import com.app.djartisan.ui.work.adapter.RectifyMattersDetailAdapter
import com.app.djartisan.workaccept.PlatformAcceptViewModel2 as RectifyMattersDetailVM
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * 整改详情
 */
class RectifyMattersDetailActivity : BaseViewModelActivity<RectifyMattersDetailVM, ActivityRectifyMattersDetailBinding>(), View.OnClickListener {

    /**
     * This and the id fields below stay null until the first detail arrives, so clicks made before
     * loading pass nulls to the next screen.
     */
    private var technologyId: String? = null
    private var acceptDeliverId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    private var acceptItemId: String? = null
    private var garreVioItemId: String? = null
    private var acceptApproveId: String? = null
    /**
     * Replaced on every detail by `makeAcceptData`; only the branch for job types 6 and 7 in
     * `onClick` passes it on.
     */
    private var allImages: List<FileBean>? = null
    /**
     * Chooses which rectify screen `btnRectify` opens; a null value falls through to the last
     * `else` branch.
     */
    private var jobType : Int? = null

    /**
     * Must be created in `initView` before `observeData`, because the observer calls
     * `adapter.setItems`.
     */
    private lateinit var adapter: RectifyMattersDetailAdapter

    companion object {
        /**
         * The id is the only extra; `initView` reads it back under the same "acceptDeliverId" key.
         */
        fun start(activity: Activity, acceptDeliverId: String?) {
            val intent = Intent(activity, RectifyMattersDetailActivity::class.java)
            intent.putExtra("acceptDeliverId", acceptDeliverId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        // The id is handed to the view model before the observers are registered further down.
        viewModel.acceptId = acceptDeliverId
        setBaseUI()
        // The adapter must exist before it is attached to the list and before any detail can be
        // delivered.
        adapter = RectifyMattersDetailAdapter(activity)

        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        setClickListeners(
            this,
            viewBind.layoutTitle.back,
            viewBind.layoutTitle.menuText,
            viewBind.btnRectify,
            viewBind.historyLayout
        )
        // Registers the loading, failure and content views that `loadingHelper.showContent` and
        // `showFailedWithMessage` switch between.
        setStateViews(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)

        observeData()
        registerFlow()
    }

    override fun providerViewBinding(): ActivityRectifyMattersDetailBinding {
        return ActivityRectifyMattersDetailBinding.inflate(layoutInflater)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewModelClass(): Class<RectifyMattersDetailVM> {
        return RectifyMattersDetailVM::class.java
    }

    override fun onClick(v: View?) {
        // Drops clicks that `Throttle` rejects, so rapid taps do not open a screen twice.
        if (Throttle.tryAcquire()) {
            if (v == viewBind.layoutTitle.back) {
                onBackPressed()
            } else if (v == viewBind.layoutTitle.menuText) {
                // Sends `technologyId` from the last loaded detail; it is null if no detail has
                // arrived yet.
                viewModel.queryItemInfo(activity, technologyId)
            } else if (v == viewBind.btnRectify) {
                // For example, jobType 10 opens the rendering screen, 6 or 7 opens the design
                // screen with `allImages`, and any other value, including null, opens the artisan
                // screen with house data.
                if (jobType == 10) {
                    RectifyRenderingActivity.start(
                        activity,
                        acceptItemId,
                        acceptApproveId,
                        garreVioItemId
                    )
                } else if (jobType == 6 || jobType == 7) {
                    RectifyDesignActivity.start(
                        activity,
                        acceptItemId,
                        acceptApproveId,
                        garreVioItemId,
                        jobType,
                        allImages
                    )
                } else {
                    ArtisanToRectifyActivity.start(
                        activity,
                        acceptItemId,
                        acceptApproveId,
                        garreVioItemId,
                        houseId,
                        houseName
                    )
                }
            } else if (v == viewBind.historyLayout) {
                RectifyMattersHistoryActivity.start(activity, acceptItemId)
            }
        }
    }

    /**
     * Each emission replaces all cached ids and rebuilds the whole list, so a refresh never merges
     * with old rows.
     */
    private fun observeData() {
        viewModel.detailLive.observe(this) {
            // Switches to the content view before the fields are filled, even if parts of the
            // detail are null.
            loadingHelper.showContent()
            houseId = it.acceptItem?.houseId
            houseName = it.acceptItem?.houseName
            technologyId = it.acceptItem?.technologyId
            acceptItemId = it.acceptItem?.id
            garreVioItemId = it.garreVioItem?.id
            acceptApproveId = it.acceptApproveId
            jobType = it.jobType
            viewBind.workName.text = it.acceptItem?.nodeName
            // The history entry is shown only when `hasHistory` is exactly 1; null or any other
            // value hides it.
            if(it.hasHistory != null && it.hasHistory ==1 ){
                setVisible(viewBind.historyLayout)
            }else{
                setGone(viewBind.historyLayout)
            }
            // 根据验收状态设置底部按钮
            setBottomUI(it)
            // Runs after `setBottomUI`, and `makeAcceptData` also overwrites `allImages` as a side
            // effect.
            adapter.setItems(makeAcceptData(it))
        }

        viewModel.errorLiveData.observe(this) {
            // Any error reported by the view model shows the failure view with its code and
            // message.
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    /**
     * Both events lead to the same reload; the observers are bound to this activity as owner.
     */
    private fun registerFlow(){
        FlowBus.getOrCreateEventBus("RECTIFY_APPEAL_COMMIT").observe(this){
            refreshData()
        }
        FlowBus.getOrCreateEventBus("RECTIFY_APPEAL_CANCEL").observe(this){
            refreshData()
        }
    }

    /**
     * Builds the rows in a fixed order: the worker's own submission first, then each approval,
     * then an optional "waiting" row and a final result row. A row's `position` value tells the
     * kinds apart.
     */
    private fun makeAcceptData(it: PlatformAcceptDetail): MutableList<PlatformAcceptDetailBean> {
        // 处理数据
        val workList = mutableListOf<PlatformAcceptDetailBean>()
        // 我（上传成果）
        if(it.jobType == 10){
            val image = mutableListOf<FileBean>()
            it.workJob?.effectDrawing?.coverImage?.let { data->
                image.add(data)
            }
            workList.add(
                PlatformAcceptDetailBean(
                    SpannableString("我"), jobType = 10, images = image,
                    createTime = it.workJob?.effectDrawing?.createdDate,
                    position = 1
                )
            )
            // For jobType 10 the list holds at most the single cover image, and it is empty when
            // there is none.
            allImages = image
        } else if(it.jobType == 6 || it.jobType == 7){
            // jobType 6 reads the plane drawing and 7 reads the design drawing; the same test
            // picks time and remark below.
            val job =
                if (it.jobType == 6) it.workJob?.planeDrawing?.images else it.workJob?.designDrawing?.images
            workList.add(
                PlatformAcceptDetailBean(
                    SpannableString("我"), jobType = it.jobType, images = job, createTime =
                    if(it.jobType == 6) it.workJob?.planeDrawing?.createdDate else it.workJob?.designDrawing?.createdDate,
                    desc = if(it.jobType == 6) it.workJob?.planeDrawing?.remark else it.workJob?.designDrawing?.remark,
                    position = 1
                )
            )
            allImages = job
        } else{
            workList.add(
                PlatformAcceptDetailBean(
                    SpannableString("我"), images = it.workJob?.workDrawing?.images,
                    desc = it.workJob?.workDrawing?.text, createTime = it.workJob?.workDrawing?.createdDate,
                    phasesRectify = it.workJob?.workDrawing?.hasAcceptItem, position = 1, isSelfCheck = it.workJob?.workDrawing?.isSelfCheck()
                )
            )
            // In this branch `allImages` may be null, since it is taken straight from the nullable
            // drawing.
            allImages = it.workJob?.workDrawing?.images
        }
        // 工长、业主
        if (!isEmpty(it.acceptApproves)) {
            // The index is only used to attach `acceptAppealShowStatusDto` to the last approval
            // row; earlier rows get null.
            for ((index, node) in it.acceptApproves!!.withIndex()) {
                // approveType 1 gives a red "not passed" label and position 3; any other value
                // gives a green "passed" label and position 2. approveRole 1 picks the owner
                // label, and any other role picks the foreman label. All four labels are eight
                // characters long, so they share the offsets 2 and 8.
                workList.add(PlatformAcceptDetailBean(
                        if (node.approveType == 1) {
                            if (node.approveRole == 1) {
                                colorText(
                                    "业主 (未通过)",
                                    getActivityColor(this, R.color.c_ff344e),
                                    2,
                                    8
                                )
                            } else {
                                colorText(
                                    "工长 (未通过)",
                                    getActivityColor(this, R.color.c_ff344e),
                                    2,
                                    8
                                )
                            }
                        } else {
                            if (node.approveRole == 1) {
                                colorText(
                                    "业主 (已通过)",
                                    getActivityColor(this, R.color.c_00cc4b),
                                    2,
                                    8
                                )
                            } else {
                                colorText(
                                    "工长 (已通过)",
                                    getActivityColor(this, R.color.c_00cc4b),
                                    2,
                                    8
                                )
                            }
                        },
                        images = node.images, createTime = node.createDate, desc = node.content,
                        position = if (node.approveType == 1) 3 else 2,
                        acceptDeliverId = it.acceptDeliver?.id,
                        pendInfo = if(index == it.acceptApproves!!.size-1) it.acceptAppealShowStatusDto else null
                    )
                )
            }
        }
        // 工长待验收
        if(it.hasShowWaitStewardAccept == 1){
            // The position value -3 marks this label-only row, which has no images, time or text.
            workList.add(PlatformAcceptDetailBean(SpannableString("工长 (待验收)"), position = -3))
        }
        // 验收结果
        val acceptSituation = it.acceptItem?.approveState
        // Result rows are added only when approveState equals 2; any other state ends the list
        // after the approvals.
        if(acceptSituation == 2)
        {
            // A receipt value of 1 adds the green completion row with the finish date; offsets 0
            // to 5 match the five characters of that label.
            if(it.garreVioItem?.isReceipt() == 1)
            {
                workList.add(
                    PlatformAcceptDetailBean(
                        colorText("验收已完成", getActivityColor(this, R.color.c_00cc4b), 0, 5),
                        position = -2,
                        createTime = it.garreVioItem?.finishDate
                    )
                )
            }
            else
            {
                // Without a receipt, the "waiting for owner" row appears only when `approveRole`
                // is 2.
                if(it.approveRole == 2)
                    workList.add(PlatformAcceptDetailBean(SpannableString("等待业主结果"), position = -1))
            }
        }
        return workList
    }

    private fun setBaseUI() {
        viewBind.apply {
            // Sizes the placeholder bar to the real status bar height, because
            // `isShowStatusBarPlaceColor` returns false.
            viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
            )
            layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
            layoutTitle.title.text = "整改详情"
            setVisible(layoutTitle.title)
            layoutTitle.menuText.text = "验收规范"
            setVisible(layoutTitle.menuText)
        }
    }

    /**
     * Hides all three controls first, so a reload never leaves a control from an earlier state
     * visible.
     */
    private fun setBottomUI(it: PlatformAcceptDetail){
        setGone(viewBind.bottomLayout)
        setGone(viewBind.hasSubmit)
        setGone(viewBind.btnRectify)
        // When `hasRefund` is 1 the bottom area stays hidden whatever the approval state.
        if (it.garreVioItem?.hasRefund == 1){
            return
        }
        // States 1 and 4 show the submitted notice; state 3 can show the rectify button; every
        // other state leaves the bar hidden.
        if (it.acceptItem?.approveState ==1 || it.acceptItem?.approveState ==4){
            setVisible(viewBind.bottomLayout)
            setVisible(viewBind.hasSubmit)
        }else if (it.acceptItem?.approveState ==3 ){
            // State 3 alone is not enough: the button also needs `hasCanRectify` to equal 1.
            if(it.hasCanRectify == 1){
                setVisible(viewBind.bottomLayout)
                setVisible(viewBind.btnRectify)
            }
        }
    }
}
