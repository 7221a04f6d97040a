/*
 * A single-choice list of MatterInteractConfirmType entries. Each row shows desc and a selected or
 * unselected icon based on isSelect. Tapping an unselected row makes it the only entry with
 * isSelect 1, redraws the list and calls doAction. When selectMode is 2, selection is frozen.
 * getSelectedItem reads the chosen entry back.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemMatterInteractConfirmBinding
import com.soltatro.framework.network.bean.call2.MatterInteractConfirmType
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.CollectionUtils

/**
 * 事项交互确认 adapter
 *
 */
class MatterInteractConfirmAdapter(context: Context?, val doAction: (() -> Unit)) :
    InflatingListAdapter<MatterInteractConfirmType, ItemMatterInteractConfirmBinding>(context) {

    /**
     * 选择模式，为2时不可点击选择
     */
    var selectMode = 1

    override fun bindItem(
        bind: ItemMatterInteractConfirmBinding, item: MatterInteractConfirmType, position: Int
    ) {
        bind.itemName.text = item.desc
        // Only the value 1 counts as selected; every other value shows the unselected icon.
        if (item.isSelect != 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.xuanzhong)
        }
        bind.itemLayout.setOnClickListener {
            // selectMode is read when the tap happens, so changing it takes effect without
            // rebinding.
            if (selectMode == 2) {
                return@setOnClickListener
            }
            // Tapping the row that is already selected does nothing, so a choice can be moved but
            // never cleared by a tap.
            if (item.isSelect != 1) {
                items.forEachIndexed { index, type ->
                    type.isSelect = if (index == position) 1 else 0
                }
                notifyDataSetChanged()
                // doAction takes no arguments, so callers learn the choice through
                // getSelectedItem, which already sees the updated flags.
                doAction()
            }
        }
    }

    /**
     * Returns the first entry whose isSelect is 1. It returns null for an empty or null list, or
     * when nothing is selected.
     */
    fun getSelectedItem(): MatterInteractConfirmType? {
        if (CollectionUtils.isEmpty(items)) return null
        for (type in items) {
            if (type.isSelect == 1) {
                return type
            }
        }
        return null
    }
}
