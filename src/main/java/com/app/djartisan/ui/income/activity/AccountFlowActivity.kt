/*
 * Shows a paged list of account records, grouped by month, in one of three modes picked by the
 * "comeWay" extra (0, 5 or 6). The mode sets the title and decides whether monthly income and
 * expense totals appear. initView reads the mode, wires the UI, adapter, refresh and scroll
 * listeners and a LoadStatusHelper, and then starts the first load. initData is the one loading
 * path: type 1 is a first load or retry, type 2 replaces the list and type 3 appends a page.
 * queryMonth is shared state: the month picker sets it and pull-to-refresh clears it.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAccountFlowBinding
import com.app.djartisan.income.adapter.AccountFlowMonthAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.AccountDetailBean
import com.ruking.frame.library.utils.RKWindowUtil
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zhy.autolayout.AutoLinearLayout
import app.base.page.SmartRefreshActivity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.api.pay2.PayApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/** 账单明细/交易记录 */
class AccountFlowActivity : SmartRefreshActivity<ActivityAccountFlowBinding>()
    , View.OnClickListener {

    /**
     * The three launchers differ only in the comeWay value they pass; initView also falls back to
     * 0 when the extra is missing.
     */
    companion object {
        /** comeWay 0:账单明细 5:质保金 6:冻结金 */
        fun launchDetail(activity: Activity) {
            val intent = Intent(activity, AccountFlowActivity::class.java)
            intent.putExtra("comeWay", 0)
            activity.startActivity(intent)
        }

        /** 交易记录 质保金 */
        fun launchQualityDeposit(activity: Activity) {
            val intent = Intent(activity, AccountFlowActivity::class.java)
            intent.putExtra("comeWay", 5)
            activity.startActivity(intent)
        }

        /** 交易记录 冻结金 */
        fun launchFrozenDeposit(activity: Activity) {
            val intent = Intent(activity, AccountFlowActivity::class.java)
            intent.putExtra("comeWay", 6)
            activity.startActivity(intent)
        }
    }

    private var comeWay = 0
    /**
     * Holds the month chosen in the adapter's picker; null or empty means no month filter. A value
     * such as "YYYY-MM" is sent as "YYYY-MM-01 00:00:00".
     */
    private var queryMonth: String? = null
    private lateinit var adapter: AccountFlowMonthAdapter
    //当前滚动坐标
    private var currentScrollPosition: Int? = null

    override fun onClick(v: View?) {
        // Clicks are ignored whenever Throttle.tryAcquire() refuses.
        if (!Throttle.tryAcquire()) return
        when (v) {
            binding.titleLayout.back -> {
                onBackPressed()
            }

            binding.currentMonthLayout -> {
                // The month picked here comes back through the callback set in initAdapter, which
                // triggers a type-2 reload.
                adapter.showMonthPicker()
            }
        }
    }

    /**
     * Returns false because initBaseUI sizes its own stateBar view to the status bar height.
     */
    override fun isShowStatusBarPlaceColor(): Boolean = false

    /**
     * Collects records across pages; every load except type 3 clears it first.
     */
    private val accountDetailList = mutableListOf<AccountDetailBean>()
    private fun initData(type: Int) {
        // Only type 1 shows the full-screen loading view.
        if (type == 1) loadingHelper.showLoading()
        // Types 1 and 2 rebuild the groups, so the cached position is dropped and the floating
        // header is recomputed on the next scroll.
        if (type == 1 || type == 2) currentScrollPosition = null

        PayApi.queryAccountDetailPage(comeWay,
            if (!TextUtils.isEmpty(queryMonth)) "${queryMonth}-01 00:00:00" else null,
            loadingHelper.updatePageIndex(type),
            object : ResultCallback<PageResultBean<AccountDetailBean>>() {
                @SuppressLint("SetTextI18n")
                override fun onError(code: String?, message: String?, obj: Any?) {
                    onLoadFailed(type, code, message)
                    // After an error the header hides when no month is selected or when an append
                    // failed. Otherwise it shows the selected month, so "YYYY-MM" splits into two
                    // parts and becomes "YYYY年MM月", with the totals left blank.
                    if (TextUtils.isEmpty(queryMonth) || type == 3) binding.currentMonthLayout.setGone()
                    else {
                        binding.currentMonthLayout.setVisible()
                        val strArr = queryMonth!!.split("-".toRegex()).toTypedArray()
                        if (strArr.size > 2) binding.currentMonth.text
                        else binding.currentMonth.text = "${strArr[0]}年${strArr[1]}月"
                        binding.currentFlowTotal.text = ""
                    }
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<AccountDetailBean>>?) {
                    val data = bean?.data
                    if (data != null && !CollectionUtils.isEmpty(data.list)) {
                        onLoadSuccess(type)
                        // Type 3 adds the next page after the existing records; other types
                        // replace them.
                        if (type == 3) accountDetailList.addAll(data.list)
                        else {
                            accountDetailList.clear()
                            accountDetailList.addAll(data.list)
                        }
                        // groupBy keeps the order in which each timeTag first appears, so each
                        // adapter item is one month's records in server order. The scroll listener
                        // depends on this, because it reads the group at the first visible
                        // position.
                        adapter.items = accountDetailList
                            .groupBy { it.timeTag }
                            .filter { !CollectionUtils.isEmpty(it.value) }
                            .map { it.value }
                    } else {
                        // An empty or missing page goes through the same path as a failed request,
                        // so "no data" is reported via onLoadFailed.
                        onFail("00009999", "暂无数据")
                    }
                }
            })
    }

    private fun recycleViewScrollListener() {
        binding.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the very top the list cannot scroll up, and the floating month header is
                // hidden.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.currentMonthLayout.setGone()
                    return
                }
                if (binding.currentMonthLayout.visibility == View.GONE) binding.currentMonthLayout.setVisible()
                val linearLayoutManager = binding.dataList.layoutManager as LinearLayoutManager
                val firstPos = linearLayoutManager.findFirstVisibleItemPosition()
                // Header text is rewritten only when the first visible group changes, not on every
                // scrolled pixel.
                if (currentScrollPosition == null || firstPos != currentScrollPosition) {
                    currentScrollPosition = firstPos
                    val currentGroup = adapter.items[currentScrollPosition!!]
                    // The first record of a group supplies the month label and the monthly totals;
                    // groups built by groupBy are never empty.
                    binding.currentMonth.text = currentGroup.first().timeTag
                    // Only mode 0 shows income and expense totals.
                    if (comeWay == 0) {
                        binding.currentFlowTotal.setVisible()
                        binding.currentFlowTotal.text = "收入¥${MoneyUtils.formatYuanCompact(currentGroup.first().monthlyIncome)}" +
                                "    支出¥${MoneyUtils.formatYuanCompact(currentGroup.first().monthlyExpenses)}"
                    } else binding.currentFlowTotal.setGone()
                }
            }
        })
    }

    private fun refreshLayoutListener() {
        // Passes the layout to the SmartRefreshActivity base through refreshLayout.
        refreshLayout = binding.refreshLayout
        binding.gifImageView.setImageResource(R.mipmap.loading1)
        // Load-more starts switched off here.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            // The header image switches to loading while its animation runs and back to loading1
            // when it finishes.
            override fun onHeaderFinish(refreshHeader: RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(refreshHeader: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh drops the month filter, so the reload covers all months again.
                queryMonth = null
                initData(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(3)
            }
        })
    }

    private fun initAdapter() {
        // The picker callback stores the chosen month and reloads with type 2, which replaces the
        // list.
        adapter = AccountFlowMonthAdapter(
            activity
        ) {
            queryMonth = it
            initData(2)
        }
        // Gives the adapter the mode so it can vary what it shows per mode.
        adapter.totalType = comeWay
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
    }

    private fun initBaseUI() {
        setTitle(
            when (comeWay) {
                5 -> "质保金"
                6 -> "冻结金"
                0 -> "账单明细"
                else -> ""
            }
        )
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        // The placeholder is given the real status bar height so the content sits below it.
        binding.stateBar.layoutParams = AutoLinearLayout.LayoutParams(MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity))
    }

    override fun initView() {
        comeWay = intent.getIntExtra("comeWay", 0)
        initBaseUI()
        setClickListeners(this, binding.titleLayout.back, binding.currentMonthLayout)
        initAdapter()
        refreshLayoutListener()
        recycleViewScrollListener()

        // Must be set before initData(1), which uses loadingHelper for the loading view and page
        // index. Retry repeats a type-1 load.
        loadingHelper = object : LoadStatusHelper(binding.loading.root,
            binding.loadFail.root, binding.refreshLayout) {
            override fun onRetry() {
                initData(1)
            }
        }
        initData(1)
    }

    override fun createBinding() = ActivityAccountFlowBinding.inflate(layoutInflater)
}
