/*
 * Shows skill type buttons as a single-choice group, where isSelect equal to 1 marks the chosen
 * entry with an orange background and white bold text. Tapping an unselected button rewrites
 * isSelect across dataList so only the tapped position holds 1. It then redraws all rows and
 * passes the item to doAction.
 */
package com.app.djartisan.billing.adapter

import android.content.Context
import android.graphics.Typeface
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBillRecordSkillBinding
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SkillTypeAdapter2(
    context: Context?, val doAction: (SptBean) -> Unit
) : InflatingListAdapter<SptBean, ItemBillRecordSkillBinding>(
    context
) {

    override fun bindItem(bind: ItemBillRecordSkillBinding, item: SptBean, position: Int) {
        bind.btnType.text = item.name
        if (item.isSelect == 1) {
            bind.btnType.setBackgroundColorRes(R.color.c_yellow_ff7031)
            bind.btnType.setButtonTextColorRes(R.color.white)
            bind.btnType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            bind.btnType.setBackgroundColorRes(R.color.white)
            bind.btnType.setButtonTextColorRes(R.color.c_black_232323)
            bind.btnType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        bind.btnType.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Tapping the already selected button does nothing, so doAction fires only when the
            // selection changes.
            if (item.isSelect == 1) return@setOnClickListener
            // position is the one captured when this row was bound; with three items and a tap on
            // index 2, the flags become 0, 0, 1.
            dataList.forEachIndexed { index, any ->
                any.isSelect = if (index == position) {
                    1
                } else {
                    0
                }
            }
            // A full refresh is needed because the previously selected row must also be redrawn as
            // unselected.
            notifyDataSetChanged()
            doAction.invoke(item)
        }
    }
}
