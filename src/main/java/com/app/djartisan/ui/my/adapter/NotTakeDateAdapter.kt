/*
 * Shows a horizontal strip of calendar days and puts a dot on days that have a blocked slot in
 * nonTakeDays. The selection is kept in each DateBean's isSelect flag. bindItem runs for each row
 * and passes the work to bindDate for text and colours and to bindClick for selection. A tap
 * rewrites isSelect across dataList, reports the day to selectDate, then redraws every row.
 * selectPosition and findSelectedPosition let a caller set or read the same flag without a tap,
 * and selectPosition does not call selectDate.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.app.djartisan.databinding.ItemNotTakeDateScrollBinding
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.analytics.track.YesNo
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setGone
import app.image.adapter.setTextColorHex
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil

/**
 * 非接单日期（横向日历）
 */
class NotTakeDateAdapter(
    context: Context?,
    val selectDate: (date: DateBean, pos: Int, isShowLoading: Boolean) -> Unit
) : InflatingListAdapter<DateBean, ItemNotTakeDateScrollBinding>(context) {

    /**
     * Read on every bind by isNotTakeDate. Null or empty means no day gets a dot, and a newly set
     * list only shows on rows bound after it is assigned.
     */
    var nonTakeDays: MutableList<NotTakeOrderDayBean>? = null

    override fun bindItem(binding: ItemNotTakeDateScrollBinding, item: DateBean, position: Int) {
        //  最右边的空白
        if (dataList.size - 1 == position) {
            binding.rightLine.setVisible()
            binding.rightMargin.setVisible()
        } else {
            binding.rightLine.setGone()
            binding.rightMargin.setGone()
        }
        bindDate(binding, item)
        bindClick(binding, item, position)
    }


    /**
     * 设置日历
     */
    private fun bindDate(binding: ItemNotTakeDateScrollBinding, item: DateBean) {
        binding.itemLayout.setVisible()
        // 日期显示
        binding.itemDate.text = DateTimeUtil.formatDisplayDate(item.date)
        binding.itemWeek.text = getWeekText(item.week)
        // 是否非接单日
        if (isNotTakeDate(item)) {
            binding.itemPoint.setVisible()
        } else {
            binding.itemPoint.setGone()
        }
        // 背景色
        if (item.isSelect == YesNo.TRUE.code) {
            // Selected rows turn the dot, date and week text white and unselected rows switch them
            // back, so every bind sets all four views either way.
            binding.itemLayout.setBackgroundColorHex("")
            binding.itemPoint.setBackgroundColor(Color.WHITE)
            binding.itemDate.setTextColor(Color.WHITE)
            binding.itemWeek.setTextColor(Color.WHITE)
        } else {
            binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
            binding.itemPoint.setBackgroundColorHex("")
            binding.itemDate.setTextColorHex("")
            binding.itemWeek.setTextColorHex("")
        }
    }

    /**
     * 当前日期是否是非接单日
     */
    private fun isNotTakeDate(dateBean: DateBean): Boolean {
        // Uses a prefix match: any entry whose nonDate starts with this day's ymdDate is checked,
        // and the first one with a live slot ends the search with true.
        if (CollectionUtils.isEmpty(nonTakeDays)) return false
        nonTakeDays!!.forEach {
            // 找到当前日期的非接单时间点
            if (it.nonDate.startsWith(dateBean.ymdDate)) {
                if (isNotTakeSlot(dateBean, it)) return true
            }
        }
        return false
    }

    /**
     * 是否有有效的非接单时间段
     */
    private fun isNotTakeSlot(dateBean: DateBean, dayBean: NotTakeOrderDayBean): Boolean {
        // A slot counts when its flag is 1 and isExpired returns true. Morning is tried first; if
        // it does not return, an evening flag of 1 decides the result on its own.
        if (dayBean.morning == 1 && isExpired(dateBean.isToday == 1, dayBean.nonDate, "")) {
            return true
        }
        if (dayBean.evening == 1) {
            return isExpired(dateBean.isToday == 1, dayBean.nonDate, "")
        }
        return false
    }

    // true：非当天、日期为空或尚未到时间
    private fun isExpired(isToday: Boolean, dateStr: String?, suffix: String): Boolean {
        // Returns true for any day that is not today or has no date string, so only today's slots
        // are compared with the clock; with now at 1000 ms and end at 2000 ms it returns true, and
        // with now at 2500 ms it returns false.
        if (!isToday) return true
        if (TextUtils.isEmpty(dateStr)) return true
        val currentTime = System.currentTimeMillis() //当前时间
        val endTime = DateTimeUtil.parseDateTimeMillis("$dateStr $suffix")
        return currentTime < endTime
    }


    private fun bindClick(binding: ItemNotTakeDateScrollBinding, date: DateBean, pos: Int) {
        binding.itemLayout.setOnClickListener {
            // Taps on items with an empty date are ignored, and tapping the item that is already
            // selected does nothing.
            if (TextUtils.isEmpty(date.date)) return@setOnClickListener
            if (date.isSelect != YesNo.TRUE.code) {
                var oldSelect = 0
                // One pass records the index of the previously selected item and moves the flag to
                // pos; if nothing was selected, oldSelect stays 0.
                dataList?.forEachIndexed { index, dateBean ->
                    if (dateBean.isSelect == YesNo.TRUE.code) oldSelect = index
                    dateBean.isSelect = if (index == pos) YesNo.TRUE.code else YesNo.FALSE.code
                }
                // The third argument is true only when the selection moves right: from 2 to 5
                // gives true, from 5 to 1 gives false. The callback runs before the redraw.
                selectDate.invoke(date, pos, pos > oldSelect)
                notifyDataSetChanged()
            }
        }
    }



    private fun getWeekText(week: Int): String {
        return when (week) {
            0 -> ""
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            else -> ""
        }
    }


    fun findSelectedPosition(): Int {
        // Returns the first selected index, or 0 when the list is empty or nothing is selected, so
        // a result of 0 does not prove the first item is selected.
        if (CollectionUtils.isEmpty(dataList)) return 0
        dataList.forEachIndexed { index, dateBean ->
            if (dateBean.isSelect == YesNo.TRUE.code) return index
        }
        return 0
    }

    /**
     * 选择日历
     */
    fun selectPosition(position: Int) {
        // Does not call selectDate; a position outside the list clears every flag.
        dataList?.forEachIndexed { index, dateBean ->
            dateBean.isSelect = if (index == position) YesNo.TRUE.code else YesNo.FALSE.code
        }
        notifyDataSetChanged()
    }

}
