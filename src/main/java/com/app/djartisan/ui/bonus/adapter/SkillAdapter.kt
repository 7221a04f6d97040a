/*
 * Shows SptBean items as buttons with single selection, kept in each bean's isSelect field, where
 * 1 marks the selected item. A new selection is reported through doAction.
 */
package com.app.djartisan.ui.bonus.adapter

import android.content.Context
import android.graphics.Typeface
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAwardSkillBinding
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.network.bean.user.SptBean
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SkillAdapter(context: Context?, val doAction: (bean: SptBean, index: Int) -> Unit) : InflatingListAdapter<SptBean, ItemAwardSkillBinding>(context) {

    override fun bindItem(bind: ItemAwardSkillBinding, item: SptBean, position: Int) {
        bind.btnType.text = item.name
        // Only an isSelect of 1 is drawn in the selected style; any other value gets the plain
        // style.
        if (item.isSelect == 1) {
            bind.btnType.setBackgroundColorRes(R.color.c_yellow_ff7031)
            bind.btnType.setButtonTextColorRes(R.color.white)
            bind.btnType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            bind.btnType.setBackgroundColorRes(R.color.c_gray_f7f7f7)
            bind.btnType.setButtonTextColorRes(R.color.c_black_484848)
            bind.btnType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        bind.btnType.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Tapping the button that is already selected does nothing, and doAction is not
            // called. Otherwise every item is rewritten: with A selected and C tapped at position
            // 2, A and B become 0 and C becomes 1. The whole list is then redrawn, and doAction(C,
            // 2) runs.
            if (item.isSelect == 1) return@setOnClickListener
            items.forEachIndexed { index, bean ->
                bean.isSelect = if (index == position) 1 else 0
            }
            notifyDataSetChanged()
            doAction(item, position)
        }
    }
}
