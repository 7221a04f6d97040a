/*
 * Shows a construction briefing read-only, as one list section per category, with a tab strip kept
 * in step with the scroll. The tab adapter and the list adapter get the same tab list, so a tab's
 * position equals its section's position in the list. Clicking a tab scrolls to that section, and
 * scrolling selects the tab of the first visible section. A retry from the error view reloads the
 * report.
 */
package com.app.djartisan.ui.disclose.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.djartisan.databinding.ActivityLookDiscloseReportBinding
import com.app.djartisan.disclose.adapter.DisTabAdapter
import com.app.djartisan.disclose.adapter.DisTabListAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.disclose.DisCloseReport
import com.soltatro.framework.network.bean.disclose.DisTab
import app.disclose2.DiscloseApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 交底内容: the content of a construction briefing not yet reported on, read-only, by section
 * (regular items, craft, safety) with a tab strip that follows the scroll.
 */
class LookDiscloseContentActivity : BaseViewBindTitleActivity<ActivityLookDiscloseReportBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, recordId: String?, sptType: Int?, isPlatform: Int?) {
            activity.startActivity(Intent(activity, LookDiscloseContentActivity::class.java).apply {
                putExtra("recordId", recordId)
                putExtra("sptType", sptType)
                putExtra("isPlatform", isPlatform)
            })
        }
    }

    private var recordId: String? = null
    /**
     * A missing `sptType` extra is read as 0, not null.
     */
    private var sptType: Int? = null
    private lateinit var adapter: DisTabListAdapter
    private lateinit var tabAdapter: DisTabAdapter

    override fun initView() {
        recordId = intent.getStringExtra("recordId")
        sptType = intent.getIntExtra("sptType", 0)
        setupTitleBar("交底内容")
        adapter = DisTabListAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        // A tab click scrolls the list so that section's first row sits at the top.
        tabAdapter = DisTabAdapter(activity) { position ->
            (viewBind.dataList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
        viewBind.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = viewBind.dataList.layoutManager as LinearLayoutManager
                // The first visible position doubles as a tab index, because each list item is one
                // section.
                tabAdapter.selectTab(layoutManager.findFirstVisibleItemPosition())
            }
        })
        loadContent()
    }

    override fun reloadData() {
        loadContent()
    }

    private fun loadContent() {
        loadingHelper.showLoading()
        DiscloseApi.getDiscloseRecordReport(recordId, sptType, object : ResultCallback<DisCloseReport>() {
            override fun onSuccess(resultBean: ResultBean<DisCloseReport>) {
                val report = resultBean.data?.reportDto
                // A response without `reportDto` takes the failure path with its own message,
                // instead of showing an empty page.
                if (report == null) {
                    onFail("00009999", "啊哦, 交底内容丢失了, 请尽快联系平台补充")
                    return
                }
                hideLoadingState()
                setTitle(resultBean.data.sptName + "交底")
                val tabs = mutableListOf<DisTab>()
                // Only non-empty categories get a tab; their ids stay 1, 2 and 3. With no craft
                // items, for example, the tabs are 1 and 3, at positions 0 and 1.
                if (!CollectionUtils.isEmpty(report.regularList)) tabs.add(DisTab(1, "常规项目", report.regularList, 0))
                if (!CollectionUtils.isEmpty(report.technologyList)) tabs.add(DisTab(2, "施工工艺", report.technologyList, 0))
                if (!CollectionUtils.isEmpty(report.safetyList)) tabs.add(DisTab(3, "施工安全", report.safetyList, 0))
                // The first tab present starts out selected.
                tabs.firstOrNull()?.hasSelect = 1
                // The grid has one column per tab, at least 1, because a span of 0 is rejected by
                // the grid layout.
                RecyclerViewUtils.setGridLayout(viewBind.tabList, tabAdapter, maxOf(tabs.size, 1))
                tabAdapter.items = tabs
                // The strip is hidden when there are zero or one tabs, since there is nothing to
                // switch between.
                viewBind.tabList.visibility = if (tabs.size <= 1) View.GONE else View.VISIBLE
                adapter.setItems(tabs)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
