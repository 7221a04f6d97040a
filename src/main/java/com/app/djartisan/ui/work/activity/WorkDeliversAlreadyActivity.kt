/*
 * Shows the delivered construction items of one work order. start() passes the id in an Intent
 * extra, and initView reads it into the view model and wires the list, the pull-to-refresh header
 * and the observers; each pull calls loadAlreadyInfo. Results arrive through alreadyInfoLive,
 * which ends the refresh, shows the content and fills the item count, the total and the list.
 * errorLiveData ends the refresh and shows the failure view. The title menu opens the delivery
 * record screen for the same id.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDeliversAlreadyBinding
import com.app.djartisan.ui.work.adapter.DeliverAlreadyAdapter as WorkDeliversAlreadyAdapter
import com.app.djartisan.workaccept.WorkDeliversAlreadyViewModel as WorkDeliversAlreadyVM
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import app.util2.MoneyUtils
import app.util2.Throttle
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 已交付项
 */
class WorkDeliversAlreadyActivity :
    BaseVMTitleActivity<WorkDeliversAlreadyVM, ActivityWorkDeliversAlreadyBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * 启动页面
         * @param garreVioId String？ 工单Id
         */
        fun start(activity: Activity,garreVioId: String?){
            val intent = Intent(activity, WorkDeliversAlreadyActivity::class.java)
            // The "garreVioId" key must match the one read in initView. A null id is stored and
            // read back as null.
            intent.putExtra("garreVioId",garreVioId)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView before observerData registers the observers that call setItems on it;
     * touching it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WorkDeliversAlreadyAdapter
    /**
     * Read from the launch Intent and kept so the menu click can open the record screen with the
     * same id.
     */
    var garreVioId: String? = null

    @SuppressLint("SetTextI18n")
    private fun observerData() {
        viewModel.alreadyInfoLive.observe(this) {
            // The refresh is ended on both success and error, so the header does not stay spinning
            // either way.
            viewBind.refreshLayout.finishRefresh()
            loadingHelper?.showContent()
            // For example, a workItemCount of 5 gives 共5个施工项.
            viewBind.workItemNum.text = "共${it.workItemCount}个施工项"
            viewBind.workDeliversPrice.text = MoneyUtils.formatYuan(it.totalMoney)
            adapter.setItems(it.skuList)
        }

        viewModel.errorLiveData.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            loadingHelper?.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    private fun refreshAndLoadMore() {
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Only pull-down refresh is used here; load-more is switched off.
        viewBind.refreshLayout.setEnableLoadMore(false)
        // 头部状态切换加载图片，下拉时重新请求数据
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Header images swap: loading while the header animates, and loading1 when it finishes
            // and at rest.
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
                viewModel.loadAlreadyInfo()
            }
        })
    }

    override fun initView() {
        setTitle("已交付项")
        setMenuText("交付记录")
        setBackIcon(R.mipmap.icon_back_black)

        garreVioId = intent.getStringExtra("garreVioId")
        // Set before any refresh can fire, so that loadAlreadyInfo is called with the id already
        // on the view model.
        viewModel.workId = garreVioId

        adapter = WorkDeliversAlreadyAdapter(activity)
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
        // Clicks refused by Throttle are dropped before any navigation, so a refused tap neither
        // goes back nor opens the record screen.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            titleBinding.back -> {
                onBackPressed()
            }

            titleBinding.menuText -> { //交付记录
                //点击进入交付记录明细
                WorkDeliversRecordActivity.start(activity,garreVioId)
            }
        }
    }
}
