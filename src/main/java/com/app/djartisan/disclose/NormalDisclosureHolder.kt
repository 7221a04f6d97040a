/*
 * Binds one DiscloseTab as a disclosure row: a bottom divider, the type name, its description and
 * a nested list of the tab's items. onBindRange gets the total count and this row's position from
 * the outer list to decide on the divider. Every bind builds a new DiscloseContentAdapter for the
 * inner list.
 */
package com.app.djartisan.disclose

import android.annotation.SuppressLint
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter3.DiscloseContentAdapter
import com.app.djartisan.databinding.ItemNormalItemBinding
import com.app.djartisan.databinding.ItemNormalItemSingleBinding
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 普通披露信息
 */
class NormalDisclosureHolder(val bind: ItemNormalItemBinding) : GenericViewHolder<DiscloseTab>(bind) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: DiscloseTab, sizes: Int, position: Int) {

        // Only the last row shows the line: with sizes 5, position 4 shows it and 0 to 3 hide it.
        // Both branches set visibility because a recycled holder may keep the state of a previous
        // row.
        if (position == sizes - 1) {
            bind.bottomLine.setVisible()
        } else {
            bind.bottomLine.setGone()
        }

        bind.typeName.text = data.typeName
        setTextOrGone(bind.typeDesc, data.typeDesc)

        // A null or empty item list hides the whole data layout, so a recycled holder does not
        // keep showing the previous tab's items.
        if (!CollectionUtils.isEmpty(data.discloseItemList)) {
            bind.dataLayout.setVisible()
            val itemAdapter: InflatingListAdapter<DiscloseContent, ItemNormalItemSingleBinding> =
                DiscloseContentAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, itemAdapter)
            itemAdapter.setItems(data.discloseItemList)
        } else {
            bind.dataLayout.setGone()
        }
    }
}
