/*
 * Binds one DiscloseTab as a work safety row, with a bottom divider, type name, description and a
 * nested list of items rendered by WorkSecureSingleAdapter. The outer list passes in its item
 * count and this row's position so only the last row draws the divider. A new inner adapter is
 * created on each bind and handed the tab's item list.
 */
package com.app.djartisan.disclose

import android.annotation.SuppressLint
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter3.WorkSecureSingleAdapter
import com.app.djartisan.databinding.ItemWorkSecureBinding
import com.app.djartisan.databinding.ItemWorkSecureSingleBinding
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 施工安全披露数据
 */
class WorkSecureHolder(val bind: ItemWorkSecureBinding): GenericViewHolder<DiscloseTab>(bind) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: DiscloseTab, sizes: Int, position: Int) {

        // Only the last position shows the line: for sizes 4, position 3 shows it and the rest
        // hide it, which resets any visibility left by recycling.
        if (position == sizes - 1) {
            bind.bottomLine.setVisible()
        } else {
            bind.bottomLine.setGone()
        }

        // Both the name and the description go through setTextOrGone here.
        setTextOrGone(bind.typeName, data.typeName)
        setTextOrGone(bind.typeDesc, data.typeDesc)

        // With no items the whole data layout is hidden rather than left holding rows from an
        // earlier bind.
        if (!CollectionUtils.isEmpty(data.discloseItemList)) {
            bind.dataLayout.setVisible()
            val itemAdapter: InflatingListAdapter<DiscloseContent, ItemWorkSecureSingleBinding> =
                WorkSecureSingleAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, itemAdapter)
            itemAdapter.setItems(data.discloseItemList)
        } else {
            bind.dataLayout.setGone()
        }
    }
}
