/*
 * Lets the user pick a date from a horizontal strip or a pop-up seven-column month grid, and shows
 * that day's two time periods from the not-take-order data that NotTakeOrderDateVM loads. initView
 * runs in a fixed order: read the extra, build the three adapters, attach click handlers, observe
 * LiveData, then call loadData, so results only arrive once the adapters exist. Each data or error
 * emission rebuilds both date lists and selects the first date. A pick in either list is mirrored
 * in the other, scrolls the strip and refreshes the time list. orderDays is shared state that
 * refreshTimeSlots reads and addEmptyDay appends to.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityNotTakeOrderDateBinding
import com.app.djartisan.ui.my.adapter.NotTakeDateAdapter2 as NotTakeDateAdapter
import com.app.djartisan.ui.my.adapter.NotTakeDateAdapter as NotTakeDateScrollAdapter
import com.app.djartisan.ui.my.adapter.NotTakeTimeAdapter
import com.app.djartisan.ui.my.vm.NotTakeOrderDateVM
import app.analytics.track.YesNo
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.framework.network.bean.dispatch.TimePeriod
import app.util2.CollectionUtils
import app.util2.DateUtils
import app.util2.RecyclerViewUtils
import com.soltatro.library.widget.manager.ScrollSpeedLinearLayoutManger
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.utils.AutoUtils
import kotlin.math.max
import kotlin.math.min

/**
 * 不可接单日期页，可通过横向日期列表或展开的月历选择日期。
 */
class NotTakeOrderDateActivity : BaseViewBindTitleActivity<ActivityNotTakeOrderDateBinding>(), View.OnClickListener {

    private lateinit var viewModel: NotTakeOrderDateVM

    /**
     * adapter drives the month grid and scrollAdapter the strip; a DateBean.index is used as the
     * strip position, which lets each list mirror a selection made in the other.
     */
    private lateinit var adapter: NotTakeDateAdapter
    private lateinit var scrollAdapter: NotTakeDateScrollAdapter
    private lateinit var timeAdapter: NotTakeTimeAdapter

    /**
     * Set from the intent extra, with -1 when the extra is absent, and handed to the view model as
     * selectedDay.
     */
    private var orderType: Int? = null
    /**
     * Null before the first load and after an error. Records created by addEmptyDay stay here
     * until the next emission replaces the list.
     */
    private var orderDays: MutableList<NotTakeOrderDayBean>? = null
    /**
     * Sunday-first header labels; there are seven so they fill the first row of the 7-span grid.
     */
    private val weekNames = listOf("日", "一", "二", "三", "四", "五", "六")

    override fun onClick(view: View?) {
        when (view) {
            titleBind.back -> {
                // The "not_take_order_day" event is posted only when the time adapter reports
                // needsRefresh, and it is posted before the screen closes.
                if (timeAdapter.needsRefresh) {
                    FlowBus.getOrCreateEventBus("not_take_order_day").post(lifecycleScope, Any())
                }
                onBackPressed()
            }

            viewBind.openCalendar -> viewBind.calendarLayout.setVisible()

            // Tapping the dimmed calendar layout itself closes the panel, the same as
            // closeCalendar.
            viewBind.closeCalendar,
            viewBind.calendarLayout -> viewBind.calendarLayout.setGone()
        }
    }

    override fun initView() {
        initParams()
        initAdapters()
        setClickListeners(this, titleBind.back, viewBind.openCalendar, viewBind.closeCalendar, viewBind.calendarLayout)
        observeData()
        // Called last so the observers are already registered when data comes back.
        viewModel.loadData()
    }

    // region 初始化

    private fun initParams() {
        orderType = intent.getIntExtra("orderType", -1)
        viewModel = ViewModelProvider(this).get(NotTakeOrderDateVM::class.java).apply {
            selectedDay = orderType
        }
        setTitle("不可接单日期")
        setBackIcon(R.mipmap.icon_back_black)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapters() {
        // 日历面板（周日~周六网格）
        viewBind.calendarList.layoutManager = GridLayoutManager(activity, 7)
        // The tapped day is compared with the strip's current selection to choose the scroll
        // direction. For example, a strip selection at 3 and a tap on index 10 gives isRight =
        // true.
        adapter = NotTakeDateAdapter(activity) { bean ->
            viewBind.calendarLayout.setGone()
            val isRight = bean.index > scrollAdapter.findSelectedPosition()
            scrollToPosition(bean.index, isRight)
            scrollAdapter.selectPosition(bean.index)
            refreshTimeSlots(bean)
        }
        viewBind.calendarList.adapter = adapter

        // 日期横向滑动列表
        viewBind.dateList.layoutManager = ScrollSpeedLinearLayoutManger(activity).also {
            it.initScroll()
            it.orientation = RecyclerView.HORIZONTAL
        }
        // The strip adapter supplies the position and the direction itself, so only the grid
        // selection has to be synced here.
        scrollAdapter = NotTakeDateScrollAdapter(activity) { bean, index, isRight ->
            adapter.selectItem(bean.index)
            scrollToPosition(index, isRight)
            refreshTimeSlots(bean)
        }
        viewBind.dateList.adapter = scrollAdapter

        // 时间段列表
        timeAdapter = NotTakeTimeAdapter(activity) {
            // After a time-slot change, both date lists are redrawn in full because both hold the
            // not-take-order days.
            scrollAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }
        RecyclerViewUtils.setLinearLayout(viewBind.timeList, timeAdapter, true)
    }

    // endregion

    // region 数据绑定

    /** 订阅ViewModel数据 */
    private fun observeData() {
        viewModel.unTakenOrderDaysReadOnly.observe(this) { days ->
            loadingHelper?.showContent()
            orderDays = days
            bindData(days)
        }
        viewModel.errorLiveData.observe(this) { error ->
            loadingHelper?.showContent()
            // 出错时按无数据展示
            orderDays = null
            // An error is shown as an empty result: no records, default periods.
            bindData(null)
        }
    }

    /** 将数据绑定到各适配器 */
    private fun bindData(days: List<NotTakeOrderDayBean>?) {
        adapter.orderDays = days
        adapter.items = buildDateList()

        // The strip gets its own mutable list built from days rather than the same reference.
        scrollAdapter.nonTakeDays = days?.toMutableList()
        val scrollDates = buildScrollDateList()
        scrollAdapter.items = scrollDates
        // The first date is the initial selection, which matches the isSelect flag the builders
        // set on days[0].
        refreshTimeSlots(scrollDates[0])
    }

    /** 构建日历面板日期列表（含星期表头和空位填充） */
    private fun buildDateList(): List<DateBean> {
        // Grid layout: 7 header cells, then `week` blank cells, then the dates. If days[0].week is
        // 3, blanks fill positions 7–9 and the first date lands at 10, under the fourth header.
        val dateList = mutableListOf<DateBean>()
        weekNames.forEach { name ->
            dateList.add(DateBean.builder().remark(name).build())
        }
        val days = DateUtils.getDateList()
        if (!CollectionUtils.isEmpty(days)) {
            days[0].isSelect = YesNo.TRUE.code
            val week = days[0].week
            if (week > 0) {
                repeat(week) { dateList.add(DateBean.builder().build()) }
            }
            dateList.addAll(days)
        }
        return dateList
    }

    /** 构建日期滑动条的日期列表 */
    private fun buildScrollDateList(): MutableList<DateBean> {
        val days = DateUtils.getDateList()
        if (!CollectionUtils.isEmpty(days)) {
            days[0].isSelect = YesNo.TRUE.code
        }
        return days
    }

    // endregion

    // region 时间段逻辑

    /** 根据选中日期刷新时间段数据 */
    private fun refreshTimeSlots(dayBean: DateBean) {
        timeAdapter.dateStr = dayBean.getYmdDate()
        // The time limit applies only when the chosen date is today (isToday == 1).
        timeAdapter.timeLimitEnabled = dayBean.isToday == 1
        val orderDays = orderDays
        if (orderDays != null) {
            // Period 1 is built from morning and period 2 from evening of the matched record.
            val matched = findOrderDay(orderDays, dayBean)
            if (matched != null) {
                val list = ArrayList<TimePeriod>()
                list.add(TimePeriod(1, matched.morning))
                list.add(TimePeriod(2, matched.evening))
                timeAdapter.dayBean = matched
                timeAdapter.items = list
            } else {
                // 没有该日期的记录时新建一条
                addEmptyDay(dayBean)
            }
        } else {
            // 尚无数据时新建一条
            addEmptyDay(dayBean)
        }
    }

    /** 查找与选中日期匹配的不可接单数据 */
    private fun findOrderDay(
        orderDays: List<NotTakeOrderDayBean>,
        dayBean: DateBean
    ): NotTakeOrderDayBean? {
        // Matches nonDate against ymdDate; if there are duplicates, only the first record is used.
        return orderDays.find { it.nonDate.equals(dayBean.ymdDate) }
    }

    /** 为该日期新建一条空记录并显示默认时段 */
    private fun addEmptyDay(dayBean: DateBean) {
        // Both periods start at 0 for a day that has no record.
        val list = ArrayList<TimePeriod>()
        list.add(TimePeriod(1, 0))
        list.add(TimePeriod(2, 0))

        if (orderDays == null) {
            orderDays = ArrayList()
        }
        val orderDay = NotTakeOrderDayBean(
            nonDate = dayBean.ymdDate,
            morning = 0,
            evening = 0
        )
        // Appended so that picking the same date again finds this record instead of creating
        // another one.
        orderDays!!.add(orderDay)
        timeAdapter.dayBean = orderDay
        timeAdapter.items = list
    }

    // endregion

    // region 滚动定位

    private fun scrollToPosition(scrollPosition: Int, isRight: Boolean) {
        if (isRight) {
            // Rightward scrolls aim several items past the pick. Taking a visible width of 984 and
            // items of 128, 984/128 = 7 and 7 − 2 = 5, so picking 10 targets 15, capped at the
            // last index.
            val visibleWidth = (RKWindowUtil.getScreenWidth(activity)
                - AutoUtils.getPercentWidthSize(96))
            val widthPerItem = AutoUtils.getPercentWidthSize(128)
            val perScreenCount = visibleWidth / widthPerItem - 2
            val targetPosition = min(scrollPosition + perScreenCount, scrollAdapter.items.size - 1)
            viewBind.dateList.smoothScrollToPosition(targetPosition)
        } else {
            // Leftward scrolls target the previous item, clamped at 0, so the date just before the
            // pick stays in view.
            viewBind.dateList.smoothScrollToPosition(max(0, scrollPosition - 1))
        }
    }

    // endregion

    companion object {
        /**
         * Stores orderType under the "orderType" key that initParams reads.
         */
        fun launch(activity: Activity, orderType: Int?) {
            val intent = Intent(activity, NotTakeOrderDateActivity::class.java).apply {
                putExtra("orderType", orderType)
            }
            activity.startActivity(intent)
        }
    }
}
