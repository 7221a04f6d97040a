/*
 * Renders a scrolling row of dates. Each item shows a formatted date, a weekday label, a dot for
 * days listed in notTakeOrderDays, and colours that depend on isSelect. Tapping an unselected date
 * moves the single selection to it and redraws the whole list. The tap is reported through
 * selectDate with a flag telling whether the new index is after the old one. The dot check walks
 * notTakeOrderDays, matching on a date prefix, then on the morning and evening flags, with a time
 * check that applies only when the item is today.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.app.djartisan.databinding.ItemDateScrollBinding
import com.soltatro.framework.network.bean.common.DateBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.analytics.track.YesNo
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setTextColorHex
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil

/**
 * 选择日期滑动列表adapter
 *
 */
class DateScrollAdapter(
    context: Context?,
    val selectDate: (DateBean?, Int, Boolean) -> Unit
) : InflatingListAdapter<DateBean, ItemDateScrollBinding>(context) {

    /**
     * 不接单日期集合
     */
    var notTakeOrderDays: List<NotTakeOrderDayBean>? = null

    override fun bindItem(bind: ItemDateScrollBinding, item: DateBean, position: Int) {
        // Only the last item shows the right line and right margin. Every other item hides them
        // explicitly, because recycled views would otherwise keep an earlier state.
        if (position == items.size - 1) {
            bind.rightLine.visible()
            bind.rightMargin.visible()
        } else {
            bind.rightLine.gone()
            bind.rightMargin.gone()
        }
        renderDate(bind, item)
        bindClick(bind, item, position)
    }

    private fun renderDate(binding: ItemDateScrollBinding, bean: DateBean) {
        binding.itemLayout.visible()
        binding.itemDate.text = DateTimeUtil.formatDate(bean.date)
        binding.itemWeek.text = getWeekName(bean.week)
        if (isNotTakeOrderDay(bean)) {
            //不接单显示红点
            binding.itemPoint.visible()
        } else {
            //不显示红点
            binding.itemPoint.gone()
        }
        // Only YesNo.TRUE.code counts as selected. Any other value, including FALSE or an unset
        // code, is drawn in the unselected style.
        when (bean.isSelect) {
            YesNo.TRUE.code -> {
                //选中
                binding.itemLayout.setBackgroundColorHex("")
                binding.itemPoint.setBackgroundColor(Color.WHITE)
                binding.itemDate.setTextColor(Color.WHITE)
                binding.itemWeek.setTextColor(Color.WHITE)
            }
            else -> {
                //未选中
                binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
                binding.itemPoint.setBackgroundColorHex("")
                binding.itemDate.setTextColorHex("")
                binding.itemWeek.setTextColorHex("")
            }
        }

    }

    private fun getWeekName(week: Int): String {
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

    /**
     * 是否是不接单日期
     *
     * @param bean 日期对象
     * @return 是否是不接单日期
     */
    private fun isNotTakeOrderDay(bean: DateBean): Boolean {
        // A null or empty list marks no day at all. This check also guards the !! on the next
        // line.
        if (CollectionUtils.isEmpty(notTakeOrderDays)) return false
        // The match is by prefix: nonDate only has to start with the item's ymdDate, so a nonDate
        // that carries a time after the date still matches. The loop returns on the first hit.
        for (notTakeOrderDay in notTakeOrderDays!!) {
            //已经到达不接单的截止时间不显示红点
            if (notTakeOrderDay.nonDate.startsWith(bean.ymdDate)
                && matchesNotTakeOrder(bean, notTakeOrderDay)
            ) return true
        }
        return false
    }

    /**
     * 是否符合不接单显示红点条件
     *
     * @param bean           日期对象
     * @param notTakeOrderDay 不接单对象
     * @return 是否符合不接单显示红点条件
     */
    private fun matchesNotTakeOrder(
        bean: DateBean,
        notTakeOrderDay: NotTakeOrderDayBean
    ): Boolean {
        // Returns true when the morning flag or the evening flag equals 1 and isPastDeadline
        // holds. Both branches pass the same arguments, so the result depends on whether either
        // flag is set plus that one check.
        return (notTakeOrderDay.morning == 1
                && isPastDeadline(bean.isToday == 1, notTakeOrderDay.nonDate, ""))
                || (notTakeOrderDay.evening == 1
                && isPastDeadline(bean.isToday == 1, notTakeOrderDay.nonDate, ""))
    }

    /**
     * 是否还未到截止时间
     *
     * @param isToday 是否是今天，只有今天才需要判断
     * @param date   日期
     * @param time    时分秒
     * @return 不是今天、日期为空或当前时间早于截止时间时为true
     */
    private fun isPastDeadline(isToday: Boolean, date: String?, time: String?): Boolean {
        // For any day other than today the check passes at once, so a matching future day always
        // shows the dot.
        if (!isToday) {
            return true
        }
        if (TextUtils.isEmpty(date)) {
            return true
        }
        // The time is appended after a space and the result parsed to milliseconds. The check
        // stays true while now is still before that moment. For example, with the deadline ten
        // minutes ahead the result is true; once it passes, the result is false and today's dot
        // disappears.
        val deadline = DateTimeUtil.parseDateTimeMillis("$date $time")
        return System.currentTimeMillis() < deadline
    }

    private fun bindClick(binding: ItemDateScrollBinding, bean: DateBean, position: Int) {
        binding.itemLayout.setOnClickListener {
            // Items without a date ignore taps, and tapping the date that is already selected does
            // nothing.
            if (TextUtils.isEmpty(bean.date)) return@setOnClickListener
            if (bean.isSelect != YesNo.TRUE.code) {
                // At each index the old flag is read before it is overwritten, so selected ends at
                // the previous selection. Example: previous index 2, tap 5 gives true; tap 0 gives
                // false. If nothing was selected, selected stays 0.
                var selected = 0
                items?.forEachIndexed { index, dateBean ->
                    if (dateBean.isSelect == YesNo.TRUE.code) {
                        selected = index
                    }
                    dateBean.isSelect = if (index == position) YesNo.TRUE.code else YesNo.FALSE.code
                }
                //回调到日期修改
                selectDate(bean, position, position > selected)
                // A full refresh is needed because at least two items change appearance.
                notifyDataSetChanged()
            }
        }
    }
}
