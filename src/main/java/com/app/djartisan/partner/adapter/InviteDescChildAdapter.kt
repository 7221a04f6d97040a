/*
 * Renders each description line of a cooperation section as plain text; InviteDescAdapter creates
 * one per section and fills it with that section's desc list.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemInviteDecChildBinding
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 合作说明
 */
class InviteDescChildAdapter constructor(context: Context?) :
    InflatingListAdapter<String, ItemInviteDecChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemInviteDecChildBinding, item: String, position: Int) {
        bind.itemDec.text = item
    }
}
