/*
 * Binds each goods entry to a row with its goods name and a nested list of its check records.
 */
package com.app.djartisan.adapter3

import android.content.Context
import com.app.djartisan.databinding.ItemQuantityCheckBinding
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.RecyclerViewUtils

class QuantityCheckAdapter(context: Context?) :
    InflatingListAdapter<WorkCheckSptGood, ItemQuantityCheckBinding>(context) {

    override fun bindItem(
        itemView: ItemQuantityCheckBinding,
        item: WorkCheckSptGood,
        sort: Int
    ) {
        itemView.itemTitle.text = item.goodsName
        // A new inner adapter is built on every bind, so a recycled row shows only the current
        // goods' checkRecordItemList.
        val adapter = CheckItemAdapter(context)
        RecyclerViewUtils.setLinearLayout(itemView.itemList, adapter)
        adapter.items = item.checkRecordItemList
    }

}
