/*
 * Fills rows from weekly plans with an avatar, the artisan's name, and dot-formatted start and end
 * dates. Tapping a row opens OtherWeeklyPlanDetailActivity by plan id, after the Throttle check.
 * The adapter also reports a footer of height 24.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemOtherWeeklyPlanBinding
import com.app.djartisan.ui.otherartisan2.activity.OtherWeeklyPlanDetailActivity
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WeeklyPlanAdapter(context: Context?) :
    InflatingListAdapter<WeeklyPlan, ItemOtherWeeklyPlanBinding>(context) {

    private fun openWeeklyPlanDetail(item: WeeklyPlan, clickView: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // The cast requires an Activity context and throws for any other context or null.
        OtherWeeklyPlanDetailActivity.start(context as Activity, item.id)
    }

    override fun bindItem(
        binding: ItemOtherWeeklyPlanBinding,
        item: WeeklyPlan,
        position: Int
    ) {
        ImageLoadUtil.loadImageDefault(binding.artisanHead, item.avatarUrl)
        binding.artisanName.text = item.artisanName
        binding.startTime.text = DateTimeUtil.formatDotDate(item.startDate)
        binding.endTime.text = DateTimeUtil.formatDotDate(item.endDate)
        // The listener is rebound on each bind, so a recycled row opens the plan it currently
        // shows.
        binding.itemLayout.setOnClickListener {
            openWeeklyPlanDetail(item, it)
        }
    }

    override fun getFooterHeight(): Int {
        // The value is returned as-is, in whatever unit the base adapter applies to it.
        return 24
    }

    override fun hasFooter(): Boolean {
        // This is unconditionally true, so the footer is reported whatever the item count.
        return true
    }
}
