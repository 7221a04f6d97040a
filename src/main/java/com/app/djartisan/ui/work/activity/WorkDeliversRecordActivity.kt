/*
 * Shows the delivery records of one work order, reached from the delivered-items screen with the
 * same id extra. initView paints the title, loading and failure views the same light grey as the
 * status bar. It hands the id to both the view model and the adapter, then sets up
 * pull-to-refresh, whose onRefresh calls loadRecordInfo, and the observers. recordInfoLive fills
 * the list and decides whether the floating-amount notice or the plain split line is shown;
 * errorLiveData ends the refresh and shows the failure view. The menu item opens the operation
 * description.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDeliversRecordBinding
import com.app.djartisan.ui.work.adapter.WorkDeliversRecordAdapter
import com.app.djartisan.workaccept.WorkDeliversRecordViewModel as WorkDeliversRecordVM
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import app.agreement.AgreementNavigator
import app.util2.MoneyUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 交付记录
 */
class WorkDeliversRecordActivity :
    BaseVMTitleActivity<WorkDeliversRecordVM, ActivityWorkDeliversRecordBinding>(),
    View.OnClickListener {

    private lateinit var adapter: WorkDeliversRecordAdapter

    /**
     * The status bar placeholder is turned off and the bar colour is set to #f2f2f2, the same grey
     * given to the title, loading and failure views in initView.
     */
    override fun isShowStatusBarPlaceColor() = false
    override fun setStateBarColor() = Color.parseColor("#f2f2f2")

    private fun observerData() {
        viewModel.recordInfoLive.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            loadingHelper?.showContent()
            // The notice needs both isShow == 1 and a positive floatMoney. Any other case hides it
            // and shows splitLine instead, so only one of the two is visible at a time.
            if(it.isShow == 1 && MoneyUtils.isPositiveLong(it.floatMoney)) { //显示提示文字
                viewBind.floatMoney.setVisible()
                viewBind.splitLine.setGone()
                val moneyStr = "¥" + MoneyUtils.formatYuan(it.floatMoney)
                val mText = "施工单含上浮金"+moneyStr + ", 全部交付完才进行结算"
                // The coloured span starts at 7, the length of 施工单含上浮金, and ends just after
                // moneyStr. For example, if formatYuan gives 12.50, moneyStr is ¥12.50 (6 chars),
                // so characters 7 to 13 get #ff7031 and the rest keeps the default colour.
                viewBind.floatMoney.text = TextSpanUtils.colorText(
                    mText,
                    Color.parseColor("#ff7031"),
                    7,
                    "施工单含上浮金".length + moneyStr.length
                )
            } else {
                viewBind.floatMoney.setGone()
                viewBind.splitLine.setVisible()
            }
            adapter.setItems(it.records)
        }

        viewModel.errorLiveData.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            loadingHelper?.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    private fun refreshAndLoadMore() {
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Same refresh setup as the delivered-items screen: pull-down only, load-more off, and the
        // header image swapped between loading and loading1.
        viewBind.refreshLayout.setEnableLoadMore(false)
        // 头部状态切换加载图片，下拉时重新请求数据
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewBind.refreshLayout.finishRefresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadRecordInfo()
            }
        })
    }

    override fun initView() {
        setTitle("交付记录")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("操作说明")

        titleBinding.root.setBackgroundColor(Color.parseColor("#f2f2f2"))
        loadingBinding.root.setBackgroundColor(Color.parseColor("#f2f2f2"))
        loadFailedBinding.root.setBackgroundColor(Color.parseColor("#f2f2f2"))

        // Must use the same key that start() writes; a missing extra leaves the id null.
        val garreVioId = intent.getStringExtra("garreVioId")
        viewModel.workId = garreVioId

        adapter = WorkDeliversRecordAdapter(activity)
        // The adapter receives the work order id as well as the view model.
        adapter.itemId = garreVioId
        viewBind.dataList.layoutManager = LinearLayoutManager(activity)
        viewBind.dataList.adapter = adapter

        //点击事件
        setClickListeners(this, titleBinding.back, titleBinding.menuText)

        //下拉刷新
        refreshAndLoadMore()
        //观察数据
        observerData()
    }

    override fun onClick(view: View?) {
        // Clicks refused by Throttle are dropped before any navigation.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            titleBinding.back -> {
                onBackPressed()
            }

            titleBinding.menuText -> { //操作说明
                AgreementNavigator.openDeliverRecordDesc(activity)
            }
        }
    }

    companion object {
        /**
         * 启动页面
         * @param garreVioId String？ 工单Id
         */
        fun start(activity: Activity,garreVioId: String?){
            val intent = Intent(activity, WorkDeliversRecordActivity::class.java)
            // Written under the same key that initView reads back.
            intent.putExtra("garreVioId",garreVioId)
            activity.startActivity(intent)
        }
    }

}
