/*
 * Shows one button per AcceptNum skill and highlights the one at selectedPosition. setItems resets
 * the selection to the first skill and reports it at once. A tap on another button moves the
 * highlight and reports that skill, so the caller can load the matching goods.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.image.adapter.setButtonTextColorRes
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAcceptNumSkillBinding
import com.soltatro.framework.network.bean.garrevio.AcceptNum
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * The skills of the house as buttons. Setting the items selects the first; a tap on another
 * skill selects it, and each selection is reported to doAction.
 */
class AcceptNumSkillAdapter(context: Context?, val doAction: (AcceptNum) -> Unit) :
    InflatingListAdapter<AcceptNum, ItemAcceptNumSkillBinding>(context) {

    /**
     * Index into the current items; it is only valid while items are shown.
     */
    private var selectedPosition = 0

    override fun setItems(items: MutableList<AcceptNum>?) {
        super.setItems(items)
        // A new list always starts at its first entry, even when the old selection was further
        // down.
        selectedPosition = 0
        if (!CollectionUtils.isEmpty(items)) {
            // A null or empty list reports nothing, so the caller keeps whatever it showed before.
            doAction(items!![0])
        }
    }

    override fun bindItem(bind: ItemAcceptNumSkillBinding, item: AcceptNum, position: Int) {
        bind.itemSkill.text = item.sptName
        // The selected button is white on orange; all the others are black on gray.
        if (position == selectedPosition) {
            bind.itemSkill.setButtonTextColorRes(R.color.white)
            bind.itemSkill.setBackgroundColor(context.getColor(R.color.c_yellow_ff7031))
        } else {
            bind.itemSkill.setButtonTextColorRes(R.color.black_000)
            bind.itemSkill.setBackgroundColor(context.getColor(R.color.c_gray_f7f7f7))
        }
        bind.itemSkill.setOnClickListener {
            // A tap on the button already selected does nothing, so the same skill is never
            // reported twice in a row.
            if (position == selectedPosition) return@setOnClickListener
            selectedPosition = position
            // All rows are bound again, so the old highlight clears and the new one is drawn.
            notifyDataSetChanged()
            doAction(item)
        }
    }
}
