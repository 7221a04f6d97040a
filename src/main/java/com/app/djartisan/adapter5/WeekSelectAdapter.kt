/*
 * Shows weekdays with a gray, empty or checked icon and lets the user toggle only the days whose
 * canSelect is 1. Each toggle flips the item's isSelect flag, redraws that row and then calls
 * doAction, so the owner can react after the flag has changed.
 */
package com.app.djartisan.adapter5

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWeekSelectBinding
import com.soltatro.framework.network.bean.task.WeekItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible

class WeekSelectAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<WeekItem, ItemWeekSelectBinding>(context) {

    private fun onWeekClicked(item: WeekItem, position: Int, view: View) {
        // Days with any canSelect other than 1 ignore taps and keep the gray icon.
        if (item.canSelect != 1) return
        item.isSelect = if (item.isSelect == 1) 0 else 1
        notifyItemChanged(position)
        doAction.invoke()
    }

    override fun bindItem(bind: ItemWeekSelectBinding, item: WeekItem, position: Int) {

        // The bottom line shows only under the first four rows, and only when there are more than
        // four items. For example, with 7 items rows 0 to 3 get the line and rows 4 to 6 do not;
        // with 4 or fewer items no row has it.
        if (dataList.size > 4) {
            if (position >= 4) {
                bind.bottomLine.setGone()
            } else {
                bind.bottomLine.setVisible()
            }
        } else {
            bind.bottomLine.setGone()
        }

        bind.weekDay.text = item.weekText

        if (item.canSelect != 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_week_gray)
        } else {
            if (item.isSelect != 1) {
                bind.iconSelect.setImageResource(R.mipmap.icon_week_default)
            } else {
                bind.iconSelect.setImageResource(R.mipmap.icon_week_select)
            }
        }

        bind.itemLayout.setOnClickListener { view ->
            onWeekClicked(item,position,view)
        }
    }

}
