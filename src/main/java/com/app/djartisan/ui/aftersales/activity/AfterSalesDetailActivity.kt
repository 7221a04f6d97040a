/*
 * Shows one after-sales record, fetched by the id passed in the launch intent. It renders a status
 * header, which may carry a countdown or count-up timer, an owner contact block, and a four-page
 * ViewPager whose tab labels are restyled as pages change. Every load goes through
 * getAfterSalesDetailInfo. On success it rebuilds the header, the person info and the fragments,
 * in that order. Type 1 shows the loading screen, while type 2 reloads silently after a FlowBus
 * event, a countdown ending or onRestart. Timers live in countDown and countUp and are cancelled
 * before each rebuild and in onStop. The input dialogs are kept in fields so image-pick results
 * and EventBus messages can be forwarded to them.
 */
package com.app.djartisan.ui.aftersales.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAfterSalesDetailBinding
import com.app.djartisan.ui.aftersales.countdown.AfterSalesCountDown
import com.app.djartisan.ui.aftersales.countdown.AfterSalesCountUp
import com.app.djartisan.aftersales.ApplyInfoFragment
import com.app.djartisan.aftersales.MaterialInfoFragment
import com.app.djartisan.aftersales.ServiceProcessFragment
import com.app.djartisan.aftersales.WorkInfoFragment
import com.app.djartisan.aftersales.dialog.CommunicateInfoDialog
import com.app.djartisan.aftersales.dialog.HandleResultDialog
import com.app.djartisan.aftersales.dialog.ModifyAfterSalesQuestionDialog
import com.app.djartisan.aftersales.dialog.SurveyRecordDialog
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.aftersales2.AfterSalesApi
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import app.agreement.RouteLinks
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.Throttle
import com.soltatro.library.widget.CallDialog
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 售后详情
 */
class AfterSalesDetailActivity :
    BaseViewBindTitleActivity<ActivityAfterSalesDetailBinding>(), View.OnClickListener {

    /**
     * Kept so onActivityResult and onMessage can forward picture results to it. It is replaced by
     * a new dialog on each tap of btnInputResult.
     */
    private var handleResultDialog: HandleResultDialog? = null
    /**
     * Read from the "id" extra in initView. It is sent to the detail and question APIs, to the
     * dialogs and to three of the four fragments. It is null if the activity was started without
     * the extra.
     */
    private var id: String? = null
    /**
     * Last detail returned by the server. It is null until the first successful load, so status,
     * house and sptBase are always read from it with safe calls.
     */
    private var data: AfterSalesDetail? = null
    /**
     * At most one of countDown and countUp is created per render, because setAfterSalesState calls
     * stopCount first and each status branch picks only one of them.
     */
    private var countDown: AfterSalesCountDown? = null
    private var countUp: AfterSalesCountUp? = null
    /**
     * Backing list for the pager adapter. It is cleared and refilled on every successful load, and
     * its order fixes the tab positions 0 to 3 used in onClick and setTabUI.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Kept only so onActivityResult can hand image picker results to the dialog last opened.
     */
    private var surveyRecordDialog: SurveyRecordDialog? = null

    override fun setStateBarColor(): Int {
        // Matches the gray background that setBaseUI gives the title, loading and failure views.
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        // Must run before getAfterSalesDetailInfo, because the request is keyed by this id.
        id = intent.getStringExtra("id")
        setBaseUI()
        setClickListeners(
            this,
            titleBind.back,
            viewBind.applyLayout,
            viewBind.processLayout,
            viewBind.workInfoLayout,
            viewBind.materialInfoLayout,
            viewBind.btnInputCommunicate,
            viewBind.btnAddSurvey,
            viewBind.btnInputResult,
            viewBind.ownerInfoLayout,
            viewBind.modifyQuestionLayout
        )
        // Type 1 covers the page with the loading view until the first response arrives.
        getAfterSalesDetailInfo(type = 1)
        // The observer is bound to this activity as lifecycle owner.
        registerFlow()
        viewPagerListener()
        scrollListener()
    }

    override fun reloadData() {
        // Reloads with the full loading view, the same as on first open.
        getAfterSalesDetailInfo(type = 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to each dialog field that is set. A field stays set after its dialog
        // closes, because it is only replaced on the next tap.
        surveyRecordDialog?.handleImagePickResult(requestCode, resultCode, data)
        handleResultDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        // Drops taps that arrive too quickly, so a double tap cannot open two dialogs or send two
        // requests.
        if (!Throttle.tryAcquire()) return
        when {
            view == titleBind.back -> {
                onBackPressed()
            }
            view == titleBind.menuText -> {// 联系平台客服
                RouteLinks.openPlatformService(this.activity)
            }
            view == viewBind.ownerInfoLayout -> {// 联系业主
                // Name and mobile are null until the first load succeeds.
                CallDialog(
                    this.activity,
                    data?.house?.ownerName,
                    data?.house?.mobile
                ).show()
            }
            view == viewBind.applyLayout -> {
                // Setting currentItem makes the pager call onPageSelected, which restyles the tab
                // labels through setTabUI. The indexes 0 to 3 follow the add order in
                // initFragment.
                viewBind.viewPager.currentItem = 0
            }
            view == viewBind.processLayout -> {
                viewBind.viewPager.currentItem = 1
            }
            view == viewBind.workInfoLayout -> {
                viewBind.viewPager.currentItem = 2
            }
            view == viewBind.materialInfoLayout -> {
                viewBind.viewPager.currentItem = 3
            }
            view == viewBind.btnInputCommunicate -> {// 录入沟通结果
                // The dialog is only opened after the question list has loaded and is not empty.
                getQuestionList()
            }
            view == viewBind.btnAddSurvey -> {// 录入现场勘察与处理方案
                surveyRecordDialog?.let {
                    surveyRecordDialog = null
                }
                // A fresh dialog is built on every tap and stored, so later image results go to
                // the newest one.
                surveyRecordDialog = SurveyRecordDialog(this.activity, id)
                surveyRecordDialog?.show()
            }
            view == viewBind.modifyQuestionLayout -> {// 修改售后问题
                getNeedModifyQuestionList()
            }
            view == viewBind.btnInputResult -> {// 录入处理结果
                handleResultDialog?.let {
                    handleResultDialog = null
                }
                handleResultDialog = HandleResultDialog(this.activity, id)
                handleResultDialog?.show()
            }
        }
    }

    /**
     * Runs after every successful load, including silent ones, so all four fragments are rebuilt
     * from the new response. Only ApplyInfoFragment gets the detail object; the others get only
     * the id.
     */
    private fun initFragment() {
        fragmentList.clear()
        fragmentList.add(ApplyInfoFragment.newInstance(data))
        fragmentList.add(ServiceProcessFragment.newInstance(id))
        fragmentList.add(WorkInfoFragment.newInstance(id))
        fragmentList.add(MaterialInfoFragment.newInstance(id))
        val adapter = TabFragmentAdapter(
            supportFragmentManager,
            fragmentList,
            null
        )
        viewBind.viewPager.adapter = adapter
    }

    private fun registerFlow() {
        // A post on this bus key from anywhere triggers a silent type 2 reload, so the current
        // content stays on screen while it refreshes.
        FlowBus.getOrCreateEventBus("update_artisan_after_sales_detail")
            .observe(this) {
                getAfterSalesDetailInfo(type = 2)
            }
    }

    private fun scrollListener() {
        // The offset i is zero or negative as the app bar collapses. For example, with
        // scrollLayout 300px high, i = -320 gives 320 ≥ 300 and the content turns gray, while i =
        // -120 turns it white. The two checks are exact opposites, so exactly one applies per
        // callback.
        viewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (Math.abs(i) >= viewBind.scrollLayout.height) {
                viewBind.afterSalesContentLayout.setBackgroundColorRes(
                    R.color.c_gray_f2f2f2
                )
            }
            if (Math.abs(i) < viewBind.scrollLayout.height) {
                viewBind.afterSalesContentLayout.setBackgroundColorRes(
                    R.color.white
                )
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setAfterSalesPerson() {
        // Statuses 4 and 5, which setAfterSalesState shows as completed, hide the owner name, the
        // phone hint and the divider. Every other status, including null, shows them.
        when (data?.status) {
            4,
            5
            -> {
                viewBind.ownerNameLayout.setGone()
                viewBind.tvContactInfo.setGone()
                viewBind.personInfoLine.setGone()
            }
            else -> {
                viewBind.ownerNameLayout.setVisible()
                viewBind.tvContactInfo.setVisible()
                viewBind.personInfoLine.setVisible()
                viewBind.ownerName.text = "业主：${data?.house?.ownerName}"
                viewBind.tvContactInfo.text = "如需联系业主, 请拨打电话: ${data?.house?.mobile}"
            }
        }
        // The address is set for every status.
        viewBind.tvHouseName.text = data?.house?.address
    }

    /**
     * 设置售后状态
     */
    @SuppressLint("SetTextI18n")
    private fun setAfterSalesState() {
        // Cancelling first means a reload never leaves an old timer ticking on timeCount next to a
        // new one.
        stopCount()
        // All optional views start hidden, so each status branch only turns on what it needs.
        viewBind.modifyQuestionLayout.setGone()
        viewBind.btnHandleLayout.setGone()
        viewBind.btnCommunicateLayout.setGone()
        viewBind.tvSubState.setGone()
        viewBind.tvSubStateLayout.setGone()
        viewBind.topLayout.setVisible()
        // A null or unlisted status hides the whole top block.
        when (data?.status) {
            1 -> {// 待沟通
                viewBind.iconState.setImageResource(R.mipmap.icon_as_phone)
                viewBind.tvState.text = "待沟通"
                // Remaining time is checked before timeout. For example, responseRemaining 0 with
                // a positive responseTimeout skips the countdown and starts a count-up in the
                // overtime color. If neither value is positive, no timer or sub-state line is
                // shown.
                if (
                    MoneyUtils.isPositiveLong(data?.responseRemaining)
                ) { // 剩余时间
                    viewBind.tvSubStateLayout.setVisible()
                    viewBind.tvSubStatePrefix.text = "剩余响应时间"
                    viewBind.tvSubStateSuffix.text = ", 请与业主电话沟通和确认"
                    viewBind.timeCount.setTextColorRes(R.color.c_yellow_ff7031)
                    countDown = AfterSalesCountDown(
                        data?.responseRemaining!!,
                        viewBind.timeCount,
                        object : AfterSalesCountDown.TimerOverListener {
                            override fun onTimeOver() {
                                // When the response countdown reaches its end, a silent reload
                                // fetches the server's new state, which then picks the overtime
                                // branch or another status.
                                getAfterSalesDetailInfo(type = 2)
                            }
                        })
                    countDown?.start()
                } else if (
                    MoneyUtils.isPositiveLong(data?.responseTimeout)
                ) { // 超时时间
                    viewBind.tvSubStateLayout.setVisible()
                    viewBind.tvSubStatePrefix.text = "响应已超时"
                    viewBind.tvSubStateSuffix.text = ", 请与业主电话沟通和确认"
                    viewBind.timeCount.setTextColorRes(R.color.c_ff344e)
                    countUp = AfterSalesCountUp(
                        viewBind.timeCount,
                        data?.responseTimeout!!
                    )
                    countUp?.start()
                }
                // The communicate button appears in status 1 whether or not a timer is shown.
                viewBind.btnCommunicateLayout.setVisible()
            }
            7 -> {// 业主已申诉
                viewBind.iconState.setImageResource(R.mipmap.icon_ew_apply)
                viewBind.tvState.text = "申诉中"
                viewBind.tvSubState.setVisible()
                viewBind.tvSubState.text = "业主已发起申诉, 请及时跟进"
            }
            2 -> {// 待处理
                viewBind.iconState.setImageResource(R.mipmap.icon_ew_wait_artisan)
                viewBind.tvState.text = "待处理"
                // Uses the same remaining-before-timeout order as status 1, but with the
                // processing values.
                if (// 处理剩余时间
                    MoneyUtils.isPositiveLong(data?.processingRemaining)
                ) {
                    viewBind.tvSubStateLayout.setVisible()
                    viewBind.tvSubStatePrefix.text = "售后剩余时间"
                    viewBind.tvSubStateSuffix.text = ", 请及时处理"
                    viewBind.timeCount.setTextColorRes(R.color.c_yellow_ff7031)
                    countDown = AfterSalesCountDown(
                        data?.processingRemaining!!,
                        viewBind.timeCount,
                        object : AfterSalesCountDown.TimerOverListener {
                            override fun onTimeOver() {
                                // When the processing countdown ends, the record is reloaded
                                // silently.
                                getAfterSalesDetailInfo(type = 2)
                            }
                        })
                    countDown?.start()
                } else if ( // 处理超时时间
                    MoneyUtils.isPositiveLong(data?.processingTimeout)
                ) {
                    viewBind.tvSubStateLayout.setVisible()
                    viewBind.tvSubStatePrefix.text = "处理已超时"
                    viewBind.tvSubStateSuffix.text = ", 请及时处理"
                    viewBind.timeCount.setTextColorRes(R.color.c_ff344e)
                    countUp = AfterSalesCountUp(
                        viewBind.timeCount,
                        data?.processingTimeout!!
                    )
                    countUp?.start()
                }
                viewBind.btnHandleLayout.setVisible()
                // Only status 2 offers the handle-result button and the change-question entry.
                viewBind.modifyQuestionLayout.setVisible()
            }
            3 -> {// 等待业主确认
                viewBind.iconState.setImageResource(R.mipmap.icon_ew_wair_owner)
                viewBind.tvState.text = "待确认"
                viewBind.tvSubState.setVisible()
                viewBind.tvSubState.text = "等待业主确认质保售后, 请及时处理"
            }
            // Statuses 4 and 5 render the same way.
            4 -> {
                viewBind.iconState.setImageResource(R.mipmap.icon_ew_done)
                viewBind.tvState.text = "已完成"
                viewBind.tvSubState.setVisible()
                viewBind.tvSubState.text = "你的售后质保单已完成处理"
            }
            5 -> {
                viewBind.iconState.setImageResource(R.mipmap.icon_ew_done)
                viewBind.tvState.text = "已完成"
                viewBind.tvSubState.setVisible()
                viewBind.tvSubState.text = "你的售后质保单已完成处理"
            }
            6 -> {// 已关闭
                viewBind.iconState.setImageResource(R.mipmap.icon_ew_owner_cancel)
                viewBind.tvState.text = "已关闭"
                viewBind.tvSubState.setVisible()
                viewBind.tvSubState.text = "你的售后质保单已关闭"
            }
            else -> {
                viewBind.topLayout.setGone()
            }
        }
    }

    private fun setBaseUI() {
        // The loading and load-fail views share the title's gray background.
        setTitle("售后详情")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * Resets all four tabs to normal weight, dark text and a hidden underline, then highlights
     * only the given position. A position outside 0 to 3 leaves every tab plain. This is only
     * called from onPageSelected, so the look of the first tab before any page change comes from
     * the layout.
     */
    private fun setTabUI(position: Int) {
        viewBind.applySite.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewBind.applySite.setTextColorRes(R.color.c_black_484848)
        viewBind.applyLine.setGone()
        viewBind.processSite.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewBind.processSite.setTextColorRes(R.color.c_black_484848)
        viewBind.processLine.setGone()
        viewBind.workInfoSite.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewBind.workInfoSite.setTextColorRes(R.color.c_black_484848)
        viewBind.workInfoLine.setGone()
        viewBind.materialInfoSite.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        viewBind.materialInfoSite.setTextColorRes(R.color.c_black_484848)
        viewBind.materialInfoLine.setGone()
        when (position) {
            0 -> {
                viewBind.applySite.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewBind.applySite.setTextColorRes(R.color.c_yellow_ff7031)
                viewBind.applyLine.setVisible()
            }
            1 -> {
                viewBind.processSite.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewBind.processSite.setTextColorRes(R.color.c_yellow_ff7031)
                viewBind.processLine.setVisible()
            }
            2 -> {
                viewBind.workInfoSite.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewBind.workInfoSite.setTextColorRes(R.color.c_yellow_ff7031)
                viewBind.workInfoLine.setVisible()
            }
            3 -> {
                viewBind.materialInfoSite.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewBind.materialInfoSite.setTextColorRes(R.color.c_yellow_ff7031)
                viewBind.materialInfoLine.setVisible()
            }
        }
    }

    private fun stopCount() {
        // Skips timers that are already null, so it can be called any number of times.
        countDown?.let {
            it.cancel()
            countDown = null
        }
        countUp?.let {
            it.cancel()
            countUp = null
        }
    }

    private fun viewPagerListener() {
        viewBind.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The other two callbacks are intentionally empty; only selection changes the tab
            // styling.
            override fun onPageSelected(position: Int) {
                setTabUI(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun getAfterSalesDetailInfo(type: Int) {
        // Any type other than 1 leaves the current content visible during the request.
        if (type == 1) {
            loadingHelper.showLoading()
        }
        AfterSalesApi.getAfterSalesDetail(
            id,
            object : ResultCallback<AfterSalesDetail>() {
                override fun onSuccess(bean: ResultBean<AfterSalesDetail>?) {
                    data = bean?.data
                    if (data == null) {
                        // A response without data is routed to onFailCode, so it follows the
                        // callback's failure path instead of rendering a blank page.
                        onFailCode("00009999")
                        return
                    }
                    // The loading view is hidden before the state, person and fragments are
                    // rendered, in that order.
                    hideLoadingState()
                    setAfterSalesState()
                    setAfterSalesPerson()
                    initFragment()
                }

                override fun onError(code: String?, msg: String?, obj: Any?) {
                    // Used for both load types, so a failed silent reload also replaces the page
                    // with the error state.
                    showErrorState(code, msg)
                }
            })
    }

    private fun getQuestionList() {
        RefreshDialog.show(this.activity)
        // The category query is keyed by the linked sptBase id, not by the record id, while the
        // dialog still receives the record id.
        AfterSalesApi.queryCategoryBySptId(
            data?.sptBase?.id,
            object : ResultCallback<ReturnList<AfterSaleApply>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AfterSaleApply>>?) {
                    // A null payload and an empty list both go to onFail with the same message.
                    bean?.data?.let {
                        if (CollectionUtils.isEmpty(it.list)) {
                            onFail("00009999", "未获取到质保问题")
                            return
                        }
                        RefreshDialog.dismiss()
                        CommunicateInfoDialog(
                            this@AfterSalesDetailActivity.activity,
                            id,
                            it.list
                        ).show()
                    } ?: onFail("00009999", "未获取到质保问题")
                }

                override fun onError(code: String?, msg: String?, obj: Any?) {
                    // Closes the progress dialog before showing the server message as a toast.
                    RefreshDialog.dismiss()
                    showToast(msg)
                }
            })
    }

    /**
     * 获取问题列表
     */
    private fun getNeedModifyQuestionList() {
        RefreshDialog.show(this.activity)
        // Same flow as getQuestionList, but the questions are looked up by the record id.
        AfterSalesApi.queryQuestions(
            id,
            object : ResultCallback<ReturnList<AfterSaleApply>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AfterSaleApply>>?) {
                    bean?.data?.let {
                        if (CollectionUtils.isEmpty(it.list)) {
                            onFail("00009999", "未获取到质保问题")
                            return
                        }
                        RefreshDialog.dismiss()
                        ModifyAfterSalesQuestionDialog(
                            this@AfterSalesDetailActivity.activity,
                            id,
                            it.list
                        ).show()
                    } ?: onFail("00009999", "未获取到质保问题")
                }

                override fun onError(code: String?, msg: String?, obj: Any?) {
                    RefreshDialog.dismiss()
                    showToast(msg)
                }
            })
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Runs on the main thread and forwards the message to the handle-result dialog, if one has
        // been created.
        handleResultDialog?.onPictureMessage(message)
    }

    override fun onStop() {
        super.onStop()
        // Timers stop while the page is hidden and are not resumed here. They are rebuilt only
        // when the reload in onRestart renders again.
        stopCount()
    }

    /**
     * A silent reload on return restarts the timers from current values.
     */
    override fun onRestart() {
        super.onRestart()
        getAfterSalesDetailInfo(type = 2)
    }

    companion object {
        /**
         * 跳转到售后详情页面
         */
        fun launch(
            activity: Activity,
            id: String?
        ) {
            // The extra key must match the "id" key read in initView.
            activity.startActivity(Intent(activity, AfterSalesDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

}
