/*
 * Lists weekly plans with a week number, a date range and a status label, and opens a screen
 * chosen by status on tap. Status 1, 2 and 5 open SendWeeklyPlanActivity, status 3 opens
 * LookWeeklyPlanActivity, and status 4 or any other value opens nothing. The adapter also asks its
 * base class for a footer of height 32.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWeeklyPlanBinding
import com.app.djartisan.ui.task.activity.LookWeeklyPlanActivity
import com.app.djartisan.ui.task.activity.SendWeeklyPlanActivity
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle

class WeeklyPlanAdapter(
    context: Context?
) : InflatingListAdapter<WeeklyPlan, ItemWeeklyPlanBinding>(context) {

    private fun openPlanDetail(item: WeeklyPlan, view: View) {
        if (!Throttle.tryAcquire()) return

        // The two status checks never overlap, so a tap starts at most one screen.
        when (item.status) {
            1, 2, 5 -> {
                SendWeeklyPlanActivity.start(context as Activity, item.id)
            }
        }

        if (item.status == 3) {
            LookWeeklyPlanActivity.start(context as Activity, item.id)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWeeklyPlanBinding, item: WeeklyPlan, position: Int) {
        // Week numbers count down from the list size, so the first row shows the highest week. For
        // example, with 5 items, position 0 shows week 5 and position 4 shows week 1.
        bind.itemWeek.text = "第${dataList.size - position}周"
        bind.itemTime.text = "${DateTimeUtil.formatChineseDate(item.startDate)}至${
            DateTimeUtil.formatChineseDate(
                item.endDate
            )
        }"
        // The arrow is reset to visible on every bind because status 4 hides it and the view may
        // be recycled.
        bind.iconRight.setVisible()
        when (item.status) {
            1, 2 -> {
                bind.itemState.text = "去发送"
                bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
            }

            3 -> {
                bind.itemState.text = "已发送"
                bind.itemState.setTextColorRes(R.color.c_black_232323)
            }

            4 -> {
                bind.itemState.text = "已过期"
                bind.itemState.setTextColorRes(R.color.c_black_989898)
                bind.iconRight.setGone()
            }

            5 -> {
                bind.itemState.text = "超期发送"
                bind.itemState.setTextColorRes(R.color.c_black_232323)
            }

            else -> {
                // Any status outside 1 to 5 shows an empty label.
                bind.itemState.text = ""
            }
        }

        bind.itemLayout.setOnClickListener { view ->
            openPlanDetail(item, view)
        }
    }

    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 32
    }
}
