/*
 * Binds each StopWork record into a list row that shows its week range and a colored status label,
 * and the base adapter adds a 32-high footer. Tapping a row opens BigStopWorkDetailActivity for
 * that record's id. The tap is throttled, so rapid repeated taps are dropped.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setGone as gone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible as visible
import app.util2.DateTimeUtil
import app.util2.IntegerUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBigStopWorkBinding
import com.app.djartisan.ui.task.activity.BigStopWorkDetailActivity
import com.soltatro.framework.network.bean.task.StopWork
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class BigStopWorkAdapter(context: Context?) : InflatingListAdapter<StopWork, ItemBigStopWorkBinding>(context) {

    override fun getFooterHeight(): Int = 32

    override fun hasFooter(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemBigStopWorkBinding, item: StopWork, position: Int) {
        // Only the first row shows topLine. Rows are recycled, so the else branch must hide it
        // again on every other position.
        if (position == 0) {
            bind.topLine.visible()
        } else {
            bind.topLine.gone()
        }

        // The end format depends on the parsed formatYear values of both ends. When the end value
        // is greater than the start (the week runs into the next year), the end is written with
        // formatChineseDate. Otherwise both ends use formatMonthDayCn.
        val start = IntegerUtils.parseIntSafe(DateTimeUtil.formatYear(item.weekStartDate))
        val end = IntegerUtils.parseIntSafe(DateTimeUtil.formatYear(item.weekEndDate))
        if (end > start) {
            bind.itemTime.text = DateTimeUtil.formatMonthDayCn(item.weekStartDate) + "至" + DateTimeUtil.formatChineseDate(item.weekEndDate)
        } else {
            bind.itemTime.text = DateTimeUtil.formatMonthDayCn(item.weekStartDate) + "至" + DateTimeUtil.formatMonthDayCn(item.weekEndDate)
        }

        // 状态：1-未开始，2-已生效，3-已失效
        when (item.status) {
            1 -> {
                bind.itemState.text = "未开始"
                bind.itemState.setTextColorRes(R.color.c_black_232323)
            }
            2 -> {
                bind.itemState.text = "已生效"
                bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            3 -> {
                bind.itemState.text = "已失效"
                bind.itemState.setTextColorRes(R.color.c_black_989898)
            }
            else -> {
                // An unknown status clears the text but sets no color, so the label keeps whatever
                // color the recycled view last had.
                bind.itemState.text = ""
            }
        }

        bind.itemLayout.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: StopWork, v: View) {
        if (!Throttle.tryAcquire()) return

        // The adapter's context must be an Activity here; any other Context makes this cast throw
        // ClassCastException.
        BigStopWorkDetailActivity.start(context as Activity, item.id)
    }
}
