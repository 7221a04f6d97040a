/*
 * Lists numbered cooperation-description sections, each with a title, a divider and a nested list
 * of its desc lines rendered by InviteDescChildAdapter.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemInviteDecBinding
import com.soltatro.framework.network.bean.partner.InviteDec
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisibleOrGone as setVisibleWhen
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter

/**
 * 合作说明
 */
class InviteDescAdapter constructor(context: Context?) :
    InflatingListAdapter<InviteDec, ItemInviteDecBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemInviteDecBinding, item: InviteDec, position: Int) {
        // Numbering starts at 1, so the first section reads "1.title".
        bind.itemName.text = "${position + 1}.${item.title}"
        // The divider is hidden only on the last row; with three sections it shows under rows 0
        // and 1.
        bind.bottomLine.setVisibleWhen(position != dataList.size - 1)
        if (!CollectionUtils.isEmpty(item.desc)) {
            bind.itemList.visible()
            // A fresh child adapter is built on every bind and attached to this row's own list, so
            // no two sections share one.
            val recyclerAdapter = InviteDescChildAdapter(context)
            bind.itemList.setupAdapter(recyclerAdapter)
            recyclerAdapter.setItems(item.desc)
        } else {
            // Sections without desc lines collapse their nested list entirely.
            bind.itemList.gone()
        }
    }
}
