/*
 * Binds one delivery group per row. The row shows the artisan's name and the formatted delivery
 * date. It then gives the group's deliveryItemList to a nested StewardAcceptDeliveryItemAdapter
 * attached to the row's inner list.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.util2.DateTimeUtil
import com.soltatro.framework.utils.bindAdapter as setupAdapter
import com.app.djartisan.databinding.ItemStewardAcceptDeliveryBinding
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryList
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class StewardAcceptDeliveryAdapter(context: Context?) :
    InflatingListAdapter<StewardAcceptDeliveryList, ItemStewardAcceptDeliveryBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemStewardAcceptDeliveryBinding?,
        item: StewardAcceptDeliveryList?,
        position: Int
    ) {
        binding?.tvDeliveryArtisan?.text = "(${item?.realName}) 交付"
        binding?.tvDeliveryTime?.text = DateTimeUtil.formatChineseDateMinute(item?.deliveryDate)

        // A new inner adapter is built on every bind. Each row's inner list therefore shows only
        // this group's items and never shares state with other rows.
        val itemAdapter = StewardAcceptDeliveryItemAdapter(context)
        // The binding must be non-null here. The adapter is attached before setItems, so the items
        // go straight to the list that is shown.
        binding?.rvDeliveryItem!!.setupAdapter(itemAdapter)
        itemAdapter.setItems(item?.deliveryItemList)
    }

}
