/*
 * Shows the user's withdrawal records as a list grouped by month, with a floating header that
 * names the month currently at the top of the list. Every load goes through loadPage, whose flag
 * (1 first load, 2 refresh, 3 load more) decides whether the loading view shows, whether the
 * header position resets and whether new records replace or extend accountDetailList. Records are
 * grouped by timeTag before being handed to WithdrawalRecordAdapter as one list per month. Picking
 * a month in the adapter's date picker stores it in queryMonth and reloads, and pull-to-refresh
 * clears it again.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.pay2.PayApi
import app.base.page.SmartRefreshActivity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWithdrawalRecordBinding
import com.app.djartisan.income.adapter.WithdrawalRecordAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.PutForwardBean
import com.ruking.frame.library.utils.RKWindowUtil
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.zhy.autolayout.AutoLinearLayout

class WithdrawalRecordActivity : SmartRefreshActivity<ActivityWithdrawalRecordBinding>(), View.OnClickListener {

    /**
     * Month chosen in the adapter's picker; null or empty means no month filter is sent.
     */
    private var queryMonth: String? = null
    private lateinit var adapter: WithdrawalRecordAdapter
    /**
     * Records from every loaded page; it is cleared on flags 1 and 2 and only appended to on flag
     * 3, so grouping always sees the full set.
     */
    private val accountDetailList = mutableListOf<PutForwardBean>()
    /**
     * First visible adapter position last written into the floating header; null forces the next
     * scroll to rewrite it.
     */
    private var currentScrollPosition: Int? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WithdrawalRecordActivity::class.java))
        }
    }

    override fun createBinding(): ActivityWithdrawalRecordBinding {
        return ActivityWithdrawalRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initTitleBar()

        setClickListeners(this, binding.titleLayout.back, binding.currentMonthLayout)

        initAdapter()
        setupRefreshLayout()
        setupScrollListener()

        // A retry from the failure view repeats the load as a first load, showing the loading view
        // again.
        loadingHelper = object : LoadStatusHelper(
            binding.loading.root,
            binding.loadFail.root,
            binding.refreshLayout
        ) {
            override fun onRetry() {
                loadPage(1)
            }
        }

        loadPage(1)
    }

    private fun initTitleBar() {
        setTitle("提现记录")
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        binding.titleLayout.back.setOnClickListener { onBackClick(it) }

        // Sizes the stateBar spacer to the status bar height so the title sits below it.
        binding.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity)
        )
    }

    private fun initAdapter() {
        // A month picked in the adapter replaces the filter and reloads with refresh semantics, so
        // the list is replaced rather than extended.
        adapter = WithdrawalRecordAdapter(activity) { month ->
            queryMonth = month
            loadPage(2)
        }

        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
    }

    private fun setupRefreshLayout() {
        refreshLayout = binding.refreshLayout
        binding.gifImageView.setImageResource(R.mipmap.loading1)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Swaps back to the still image when the header finishes; the animated one shows only
            // while the header animates.
            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(3)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh drops any month filter, returning to the unfiltered list.
                queryMonth = null
                loadPage(2)
            }
        })
    }

    private fun setupScrollListener() {
        binding.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // At the very top of the list the floating header is hidden.
                val canScrollUp = recyclerView.canScrollVertically(-1)
                if (!canScrollUp) {
                    binding.currentMonthLayout.setGone()
                    return
                }

                if (binding.currentMonthLayout.visibility == View.GONE) {
                    binding.currentMonthLayout.setVisible()
                }

                val layoutManager = binding.dataList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // The header text is rebuilt only when the first visible position changes, not on
                // every scrolled pixel.
                if (currentScrollPosition == null || firstVisibleItemPosition != currentScrollPosition) {
                    currentScrollPosition = firstVisibleItemPosition

                    // Each adapter item is one month group, so the header reads the timeTag and
                    // the monthly and running totals from that group's last record.
                    val dataList = adapter.items.get(firstVisibleItemPosition)

                    binding.currentMonth.setText(dataList.last().timeTag)
                    binding.currentFlowTotal.setText("本月¥${MoneyUtils.formatYuanCompact(dataList.last().monthlyWithdraw)}    累积¥${MoneyUtils.formatYuanCompact(dataList.last().totalWithdraw)}")
                }
            }
        })
    }

    // pageFlag: 1 first load, 2 refresh, 3 load more
    private fun loadPage(pageFlag: Int) {
        if (pageFlag == 1) {
            loadingHelper.showLoading()
        }

        if (pageFlag == 1 || pageFlag == 2) {
            currentScrollPosition = null
        }

        // A month filter is sent as that month's first day at midnight, built by appending "-01
        // 00:00:00"; the page index comes from loadingHelper according to the flag.
        PayApi.queryAppWithdrawApplyPageByMonth(
            if (!TextUtils.isEmpty(queryMonth)) (queryMonth + "-01 00:00:00") else null,
            loadingHelper.updatePageIndex(pageFlag),
            object : ResultCallback<PageResultBean<PutForwardBean>>() {
                @SuppressLint("SetTextI18n")
                override fun onError(code: String?, info: String?, obj: Any?) {
                    onLoadFailed(pageFlag, code, info)
                    // With no filter, or after a failed load-more, the header is hidden; otherwise
                    // it keeps showing the chosen month even though nothing loaded.
                    if (TextUtils.isEmpty(queryMonth) || pageFlag == 3) {
                        binding.currentMonthLayout.setGone()
                    } else {
                        binding.currentMonthLayout.setVisible()

                        val time = queryMonth!!.split("-".toRegex()).toTypedArray()
                        if (time.size > 2) {
                            binding.currentMonth.text
                        } else {
                            // A two-part year-month value is shown as year and month text.
                            binding.currentMonth.setText("${time[0]}年${time[1]}月")
                        }
                        // No totals are known for a failed month, so the totals line is cleared.
                        binding.currentFlowTotal.setText("")
                    }
                }

                override fun onSuccess(pageResultBean: ResultBean<PageResultBean<PutForwardBean>>?) {
                    val pageBean = pageResultBean?.data
                    // A null body or empty page is routed through onFail as a no-data failure
                    // instead of clearing the list.
                    if (pageBean == null || CollectionUtils.isEmpty(pageBean.list)) {
                        onFail("00009999", "暂无数据")
                        return
                    }

                    onLoadSuccess(pageFlag)

                    // Load more appends to the accumulated records; first load and refresh replace
                    // them.
                    if (pageFlag == 3) {
                        accountDetailList.addAll(pageBean.list)
                    } else {
                        accountDetailList.clear()
                        accountDetailList.addAll(pageBean.list)
                    }

                    val groupedList = mutableListOf<List<PutForwardBean>>()
                    // A linked map keeps the order in which each timeTag first appears, and
                    // records sharing a tag merge into one group even when split across pages;
                    // tags A, B, A give the groups [A, A] and [B].
                    val groupedMap = linkedMapOf<String?, MutableList<PutForwardBean>>()
                    for (item in accountDetailList) {
                        val monthKey = item.timeTag
                        groupedMap.getOrPut(monthKey) { mutableListOf() }.add(item)
                    }

                    for ((_, year) in groupedMap) {
                        if (!CollectionUtils.isEmpty(year)) {
                            groupedList.add(year)
                        }
                    }

                    // The adapter always receives the complete regrouped list, not just the new
                    // page.
                    adapter.setItems(groupedList)
                }

            }
        )
    }

    override fun onClick(v: View?) {
        // Throttle drops clicks that come too quickly after the previous one.
        if (!Throttle.tryAcquire()) {
            return
        }
        when {
            v == binding.titleLayout.back -> onBackPressed()
            // Tapping the floating header opens the adapter's date picker, whose choice returns
            // through the callback set in initAdapter.
            v == binding.currentMonthLayout -> adapter.showDatePicker()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
