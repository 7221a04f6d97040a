/*
 * Shows the refund subsidy list and reloads it on first open, on retry, on pull-to-refresh and on
 * a bus event. initView sets up the title bar, click handling, the adapter, the refresh layout and
 * the loading helper, then makes the first request and subscribes to updates. Every load goes
 * through getRefundSubsidyList, whose type argument decides whether the full-screen loading page
 * appears first. A non-empty result goes into the adapter, while an empty result or a network
 * error goes to the base class's failure and error states.
 */
package com.app.djartisan.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.agreement.AgreementNavigator
import app.api.pay2.SubsidyApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRefundSubsidyBinding
import com.app.djartisan.income.adapter.RefundSubsidyAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.pay.RefundSubsidy
import com.ruking.frame.library.utils.RKWindowUtil
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.zhy.autolayout.AutoLinearLayout

/**
 * 退单补贴
 */
class RefundSubsidyActivity : BaseViewBindActivity<ActivityRefundSubsidyBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RefundSubsidyActivity::class.java))
        }
    }

    /**
     * Created in initView before the first request, because a successful response writes its items
     * straight into it.
     */
    private lateinit var adapter: RefundSubsidyAdapter

    override fun providerViewBinding() = ActivityRefundSubsidyBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor() = false

    // MARK - 初始化相关
    override fun initView() {
        initBaseUI()
        // Both the back button and the rule entry are handled by this activity's onClick.
        setClickListeners(this, viewBind.titleLayout.back, viewBind.viewRuleLayout)
        adapter = RefundSubsidyAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        /**
         * 初始化刷新组件
         */
        refreshListener()
        /**
         * 初始化加载状态帮助类
         */
        loadingHelper = object : LoadStatusHelper(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.refreshLayout
        ) {
            // Retry uses type 1, so the loading page shows again while the request runs.
            override fun onRetry() {
                getRefundSubsidyList(1)
            }
        }
        // This must run after loadingHelper is assigned, because type 1 calls showLoading on it.
        getRefundSubsidyList(1)
        registerFlow()
    }

    override fun onClick(v: View?) {
        // Taps that arrive while the throttle is closed are dropped, so repeated taps cannot open
        // the rule page twice.
        if (!Throttle.isAllowed()) {
            return
        }
        when (v) {
            viewBind.titleLayout.back -> onBackPressed()
            viewBind.viewRuleLayout -> {
                AgreementNavigator.openArtisanSubsidyApply(activity)
            }
        }
    }

    /**
     * 初始化刷新组件
     */
    private fun refreshListener() {
        // Hands the layout to the base class field so the shared loading and error handling can
        // reach it.
        refreshLayout = viewBind.refreshLayout
        viewBind.refreshLayout.run {
            // 关闭上拉加载更多
            setEnableLoadMore(false)
            setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // 下拉刷新时不显示加载页
                    getRefundSubsidyList(2)
                }

                // Load-more is disabled above, so if it fires anyway it is closed at once.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewBind.refreshLayout.finishLoadMore()
                }

                override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                    viewBind.gifImageView.setImageResource(R.mipmap.loading)
                }

                // Swaps the image back whether or not the refresh succeeded.
                override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                    viewBind.gifImageView.setImageResource(R.mipmap.loading1)
                }
            })
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initBaseUI() {
        viewBind.run {
            titleLayout.back.setImageResource(R.mipmap.icon_back_black)
            titleLayout.title.text = "退单补贴"
            titleLayout.title.setVisible()
            // 状态栏占位高度与系统状态栏一致
            stateBar.layoutParams = AutoLinearLayout.LayoutParams(
                MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity),
            )
        }
    }

    /**
     * 监听更新事件
     */
    private fun registerFlow() {
        // An event on this key reloads with type 2, refreshing the list without covering it with
        // the loading page.
        FlowBus.getOrCreateEventBus("UPDATE_REFUND_SUBSIDY").observe(this) {
            getRefundSubsidyList(2)
        }
    }

    // MARK - 网络请求相关
    /**
     * 查询退单补贴列表
     */
    private fun getRefundSubsidyList(type: Int) {
        // For example, the first open passes 1 and shows the loading page, while a pull-down
        // passes 2 and keeps the current list visible.
        if (type == 1) {
            loadingHelper.showLoading()
        }
        SubsidyApi.instance.queryStartWorkProtectList(object : ResultCallback<ReturnList<RefundSubsidy>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<RefundSubsidy>>?) {
                    val it = bean?.data
                    // A null bean, null data, null list or empty list all take the failure-code
                    // path instead of clearing the adapter.
                    if (it?.list.isNullOrEmpty()) {
                        // 返回成功但没有列表数据时按无数据处理
                        onFailCode("00009999")
                    } else {
                        hideLoadingState()
                        adapter.setItems(it?.list)
                    }
                }

                override fun onError(
                    type: String?,
                    msg: String?,
                    bean: Any?
                ) {
                    // Passes the error type and message to the base class, which decides what
                    // state to show.
                    showErrorState(type, msg)
                }
            })
    }
}
