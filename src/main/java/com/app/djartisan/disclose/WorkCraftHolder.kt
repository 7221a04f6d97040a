/*
 * Binds one DiscloseTab as a work craft row, with a bottom divider, the type name, its description
 * and a nested list of the tab's items shown through WorkCraftAdapter. onBindRange compares this
 * row's position with the total count from the outer list to place the divider. Every bind creates
 * a fresh inner adapter and layout manager for itemList.
 */
package com.app.djartisan.disclose

import android.annotation.SuppressLint
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter3.WorkCraftAdapter
import com.app.djartisan.databinding.ItemWorkCraftBinding
import com.app.djartisan.databinding.ItemWorkCraftSingleBinding
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 工艺做法披露
 */
class WorkCraftHolder(val bind: ItemWorkCraftBinding): GenericViewHolder<DiscloseTab>(bind) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: DiscloseTab, sizes: Int, position: Int) {

            // The divider shows only on the final row: position 2 of sizes 3 shows it. Both
            // branches run so a recycled holder never keeps a stale visibility.
            if (position == sizes - 1) {
                bind.bottomLine.setVisible()
            } else {
                bind.bottomLine.setGone()
            }

            // The type name is always assigned here, even when empty, unlike the description next
            // to it.
            bind.typeName.text = data.typeName
            setTextOrGone(bind.typeDesc, data.typeDesc)

            // For a null or empty item list the data layout is hidden, so items left from a
            // previous binding do not stay visible.
            if (!CollectionUtils.isEmpty(data.discloseItemList)) {
                bind.dataLayout.setVisible()
                val itemAdapter: InflatingListAdapter<DiscloseContent, ItemWorkCraftSingleBinding> =
                    WorkCraftAdapter(context)
                RecyclerViewUtils.setLinearLayout(bind.itemList, itemAdapter)
                itemAdapter.setItems(data.discloseItemList)
            } else {
                bind.dataLayout.setGone()
            }
        }
}
