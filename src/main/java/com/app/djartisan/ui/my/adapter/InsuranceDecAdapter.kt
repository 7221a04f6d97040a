/*
 * Lists insurance notes as numbered rows, one string per row.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemInsuranceDecBinding
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 保险注意事项适配器
 */
class InsuranceDecAdapter(parent: Context?) : InflatingListAdapter<String, ItemInsuranceDecBinding>(parent) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemInsuranceDecBinding, item: String, position: Int) {
        // Numbering starts at 1 from the zero-based position, so position 0 shows "1. ".
        bind.itemPosition.text =  "${position+1}. "
        bind.itemName.text =  item
    }
}
