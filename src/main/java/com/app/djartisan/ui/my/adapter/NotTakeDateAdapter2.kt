/*
 * Drives a calendar-style date grid whose list mixes dated cells with placeholder cells that have
 * no date. Each dated cell shows its day of month, plus a dot when orderDays marks it as a
 * not-take day with an applicable morning or evening slot. It also shows a highlighted style when
 * it is selected. A tap reports the date through the selectDate callback and makes it the only
 * selected item. selectItem does the same from code, taking a position counted among dated cells
 * and shifting it past the placeholders. orderDays is read on every bind, so the dots only appear
 * when it is set before the list is bound or refreshed.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemNotTakeDateBinding
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.analytics.track.YesNo
import app.image.adapter.setGone as gone
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setTextColorHex
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil

class NotTakeDateAdapter2(context: Context?, val selectDate: (DateBean) -> Unit) : InflatingListAdapter<DateBean, ItemNotTakeDateBinding>(context) {

    /**
     * Not-take days; each nonDate is matched against a cell's ymdDate by prefix.
     */
    var orderDays: List<NotTakeOrderDayBean>? = null

    // Number of placeholder cells that carry no date
    private fun calculateEmptyDates(): Int {
        // Example: a 35-cell list with 30 dated cells returns 5. selectItem adds this count to its
        // position, which lines up only when every placeholder comes before the dated cells.
        if (CollectionUtils.isEmpty(dataList)) {
            return 0
        }
        return dataList!!.size - dataList!!.count { !TextUtils.isEmpty(it.date) }
    }

    override fun bindItem(binding: ItemNotTakeDateBinding, item: DateBean, position: Int) {
        updateItemView(binding, item)
        bindClickListener(binding, item, position)
    }

    private fun updateItemView(binding: ItemNotTakeDateBinding, item: DateBean) {
        if (!TextUtils.isEmpty(item.date)) {
            binding.itemLayout.visible()
            binding.itemText.text = DateTimeUtil.formatDayOfMonth(item.date)

            if (isNotTakeDay(item)) {
                binding.itemPoint.visible()
            } else {
                binding.itemPoint.gone()
            }

            // A cell counts as selected only when isSelect equals YesNo.TRUE.code.
            if (item.isSelect == YesNo.TRUE.code) {
                binding.itemLayout.setBackgroundColorHex("")
                binding.itemPoint.setBackgroundColor(Color.WHITE)
                binding.itemText.setTextColor(Color.WHITE)
            } else {
                binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
                binding.itemPoint.setBackgroundColorHex("")
                binding.itemText.setTextColorHex("")
            }
        } else {
            // 空格
            binding.itemPoint.gone()
            binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
            // A placeholder that carries a remark shows the remark text instead of a day; without
            // a remark, the cell is hidden.
            if (!TextUtils.isEmpty(item.remark)) {
                binding.itemLayout.visible()
                binding.itemText.text = item.remark
                binding.itemText.setTextColorHex("")
            } else {
                binding.itemLayout.invisible()
            }
        }
    }

    private fun isNotTakeDay(item: DateBean): Boolean {
        if (CollectionUtils.isEmpty(orderDays)) {
            return false
        }
        for (ns in orderDays!!) {
            // A prefix match lets a nonDate that carries extra characters after the day still
            // match. The first matching entry with an unavailable slot marks the day.
            if (ns.nonDate.startsWith(item.ymdDate)) {
                if (isSlotUnavailable(item, ns)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isSlotUnavailable(item: DateBean, ns: NotTakeOrderDayBean): Boolean {
        // A slot counts only when flagged 1. For any day other than today, isBeforeCutoff returns
        // true, so any flagged slot shows the dot.
        if (ns.morning == 1 && isBeforeCutoff(item.isToday == 1, ns.nonDate, "")) return true
        return ns.evening == 1 && isBeforeCutoff(item.isToday == 1, ns.nonDate,  "")
    }

    private fun isBeforeCutoff(isTodayFlag: Boolean, dateStr: String?, timeStr: String): Boolean {
        if (!isTodayFlag) return true
        if (TextUtils.isEmpty(dateStr)) return true
        // For today, the date and time string are parsed together, and the slot stays marked only
        // while the current time is earlier than that cutoff.
        val cutoff = DateTimeUtil.parseDateTimeMillis("$dateStr $timeStr")
        return System.currentTimeMillis() < cutoff
    }

    private fun bindClickListener(binding: ItemNotTakeDateBinding, item: DateBean, position: Int) {
        binding.itemLayout.setOnClickListener {
            onDateClick(item, this, position, it)
        }
    }

    private fun onDateClick(item: DateBean, adapter: NotTakeDateAdapter2, position: Int, view: View) {
        // Taps on placeholders are ignored. Tapping the already selected date does nothing, so the
        // callback fires only when the selection changes.
        if (TextUtils.isEmpty(item.date)) return

        if (item.isSelect != YesNo.TRUE.code) {
            adapter.selectDate(item)
            // Selection is rewritten by index so that exactly one cell is selected, then the whole
            // grid is redrawn.
            adapter.dataList?.forEachIndexed { i, dateBean ->
                dateBean.isSelect = if (i == position) YesNo.TRUE.code else YesNo.FALSE.code
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun selectItem(position: Int) {
        val emptyCount = calculateEmptyDates()
        // Example: with 3 leading placeholders, position 0 selects list index 3. Unlike a tap,
        // this does not call selectDate.
        val actualPosition = position + emptyCount
        dataList?.forEachIndexed { i, dateBean ->
            dateBean.isSelect = if (i == actualPosition) YesNo.TRUE.code else YesNo.FALSE.code
        }
        notifyDataSetChanged()
    }

}
