/*
 * Shows reminder types as single-choice chips. The selected chip is bold, with colored text and
 * background and no stroke; the others are plain, with a stroke width of 1. The selection lives in
 * each RemindType's hasSelect flag, which a tap rewrites across the whole list before a full
 * redraw. getSelectedReminderType reads the first flagged item's reminderType, and clearSelection
 * resets every flag.
 */
package com.app.djartisan.adapter5

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemToDoRemindTypeBinding
import com.soltatro.framework.network.bean.task.RemindType
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes

class RemindTypeAdapter(
    context: Context?
) : InflatingListAdapter<RemindType, ItemToDoRemindTypeBinding>(context) {

    private fun onTypeClicked(item: RemindType, position: Int, view: View) {
        // Tapping the chip that is already selected does nothing, so a tap can never leave the
        // list with no selection.
        if (item.hasSelect == 1) {
            return
        }
        // Sets 1 on the tapped index and 0 everywhere else, which keeps at most one chip selected.
        // A full redraw is needed because the previously selected chip changes too.
        dataList.forEachIndexed { index, remindType ->
            remindType.hasSelect = if (index == position) 1 else 0
        }
        notifyDataSetChanged()
    }

    fun getSelectedReminderType(): Int? {
        // Returns null when the list is null or no chip is selected.
        return dataList?.firstOrNull { it.hasSelect == 1 }?.reminderType
    }

    fun clearSelection() {
        dataList?.forEach { it.hasSelect = 0 }
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemToDoRemindTypeBinding, item: RemindType, position: Int) {
        bind.remindType.text = item.reminderTypeName
        if (item.hasSelect != 1) {
            bind.remindType.setButtonTextColorRes(R.color.c_black_767676)
            bind.remindType.setBackgroundColorRes(R.color.white)
            bind.remindType.rkViewAnimationBase.setStrokeWidth(1)
            bind.remindType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else {
            bind.remindType.setButtonTextColorRes(R.color.c_yellow_ff7031)
            bind.remindType.setBackgroundColorRes(R.color.c_low_ffefe8)
            bind.remindType.rkViewAnimationBase.setStrokeWidth(0)
            bind.remindType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        bind.remindType.setOnClickListener { view ->
            onTypeClicked(item,position, view)
        }
    }
}
