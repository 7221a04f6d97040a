/*
 * Fills list rows from weekly plans: each row shows the plan's date span joined by a tilde and a
 * plan-item count with the digits tinted. Tapping a row opens OtherWeeklyPlanDetailActivity by
 * plan id, after the Throttle check. The count highlighting works the same way as in
 * HsMainRemindAdapter.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import app.util2.DateTimeUtil
import app.util2.Throttle
import app.util2.colorText
import com.app.djartisan.databinding.ItemHsWeeklyPlanBinding
import com.app.djartisan.ui.otherartisan2.activity.OtherWeeklyPlanDetailActivity
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class HsWeeklyPlanAdapter(context: Context?) :
    InflatingListAdapter<WeeklyPlan, ItemHsWeeklyPlanBinding>(context) {

    private fun openWeeklyPlanDetail(item: WeeklyPlan, clickView: View) {
        // A tap the throttle rejects returns early and opens nothing.
        if (!Throttle.tryAcquire()) {
            return
        }
        // The cast requires an Activity context; any other context, or null, makes it throw.
        OtherWeeklyPlanDetailActivity.start(context as Activity, item.id)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemHsWeeklyPlanBinding,
        item: WeeklyPlan,
        position: Int
    ) {
        // Both ends go through the same ISO date formatter, so the start and end read in one
        // format.
        binding.itemTime.text =
            "${DateTimeUtil.formatIsoDate(item.startDate)} ~ ${
                DateTimeUtil.formatIsoDate(
                    item.endDate
                )
            }"
        // only the count after the leading character is highlighted
        val count = "共${item.itemCount}"
        binding.itemNum.text = "${count}项计划内容".colorText(
            Color.parseColor("#f57341"),
            1,
            count.length
        )
        binding.itemLayout.setOnClickListener {
            openWeeklyPlanDetail(item, it)
        }
    }
}
