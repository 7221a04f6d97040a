/*
 * Binds one TabDto row that summarises work updates from houseNewsList. The row has a total label,
 * a nested list or an empty-state text, a throttled tap that opens WorkDynamicActivity with the
 * holder's imageList, and a bottom divider. Every bind creates a WorkDynamicHolderAdapter and
 * attaches it to dataList before choosing which view to show.
 */
package com.app.djartisan.artisan.tab

import android.annotation.SuppressLint
import android.app.Activity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as attachAdapter
import com.app.djartisan.adapter2.WorkDynamicHolderAdapter
import com.app.djartisan.databinding.ItemWorkDynamicBinding
import com.app.djartisan.databinding.ItemWorkDynamicHolderBinding
import com.app.djartisan.ui.otherartisan.activity.WorkDynamicActivity
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.framework.network.bean.service.WorkDynamic
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkDynamicHolder constructor(
    val imageList: List<String>?,
    val binding: ItemWorkDynamicBinding
) : GenericViewHolder<TabDto>(binding) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, count: Int, position: Int) {
        // data.count is the displayed total and is separate from the count parameter used for the
        // divider.
        binding.allNum.text = "${SafeUnbox.unbox(data.count)}条动态"
        val adapter: InflatingListAdapter<WorkDynamic, ItemWorkDynamicHolderBinding> =
            WorkDynamicHolderAdapter(context)
        binding.dataList.attachAdapter(adapter)
        if (!CollectionUtils.isEmpty(data.houseNewsList)) {
            binding.dataList.setVisible()
            binding.tvNoValue.setGone()
            // setItems is reached only for a non-empty list; an empty or missing list leaves the
            // new adapter without items.
            adapter.setItems(data.houseNewsList)
        } else {
            binding.dataList.setGone()
            binding.tvNoValue.setVisible()
        }

        binding.itemLayout.setOnClickListener {
            // A tap that Throttle.tryAcquire rejects returns early, so rapid repeat taps do not
            // stack activities.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The context must be an Activity for this cast to succeed.
            WorkDynamicActivity.start(context as Activity, imageList)
        }

        // Only the last row of the range shows bottomLine: with count 3, positions 0 and 1 hide it
        // and position 2 shows it.
        if (position == count - 1) {
            binding.bottomLine.setVisible()
        } else {
            binding.bottomLine.setGone()
        }
    }
}
