/*
 * Lists week-plan items numbered from 1, with a bottom divider under every row except the last.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemOtherWorkPlanBinding
import com.soltatro.framework.network.bean.task.DecWeekPlanItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkPlanAdapter(context: Context?) :
    InflatingListAdapter<DecWeekPlanItem, ItemOtherWorkPlanBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemOtherWorkPlanBinding,
        item: DecWeekPlanItem,
        position: Int
    ) {
        // Example: with 3 items, position 2 equals size - 1 and hides the line, while positions 0
        // and 1 show it. Both branches are set because rows are recycled.
        if (position == items.size - 1) {
            binding.bottomLine.setGone()
        } else {
            binding.bottomLine.setVisible()
        }
        binding.itemContent.text = "${position + 1}.${item.itemName}"
    }
}
