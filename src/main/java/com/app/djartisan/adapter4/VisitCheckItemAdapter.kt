/*
 * Shows goods rows, each with a nested VisitCheckItemChildAdapter list. showCheckRecord picks
 * whether that list shows checkRecordItemList or workCheckAcceptItemList. upsertGood merges
 * incoming goods by goodsSkuId, and getAcceptItems flattens the accept items of every row into one
 * list.
 */
package com.app.djartisan.adapter4

import android.content.Context
import com.app.djartisan.databinding.ItemVisitCheckItemBinding
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupVertical

class VisitCheckItemAdapter(context: Context, private val showCheckRecord: Boolean = false) : InflatingListAdapter<WorkCheckSptGood, ItemVisitCheckItemBinding>(context) {

    /**
     * The returned list is new on each call and holds the items in row order; goods without accept
     * items add nothing.
     */
    fun getAcceptItems() = mutableListOf<CheckRecordItem>().apply {
        if (CollectionUtils.isEmpty(dataList)) return@apply
        dataList.forEach {
            if (!CollectionUtils.isEmpty(it.workCheckAcceptItemList)) addAll(it.workCheckAcceptItemList!!)
        }
    }

    override fun bindItem(bind: ItemVisitCheckItemBinding, item: WorkCheckSptGood, position: Int) {
        // The divider is hidden only on the last row, judged by the list size at bind time.
        bind.line.setVisibleIf(position != dataList.size - 1)
        bind.itemName.text = item.goodsName
        bind.itemSpec.setTextOrGone(item.specsValName)
        // The child adapter is created once per row view and reused when the row is rebound.
        if (bind.itemList.adapter == null) {
            val itemsAdapter = VisitCheckItemChildAdapter(context)
            bind.itemList.setupVertical(itemsAdapter, true)
        }
        (bind.itemList.adapter as VisitCheckItemChildAdapter).setItems(if (showCheckRecord) item.checkRecordItemList else item.workCheckAcceptItemList)
    }

    /**
     * A matching goodsSkuId overwrites both lists with the incoming decWorkPunchCheckList, and the
     * whole list is refreshed. Otherwise the goods entry gets the same copies, is appended, and
     * only the new last position is inserted; with three rows, the new one is inserted at index 3.
     */
    fun upsertGood(data: WorkCheckSptGood) {
        var hasItem = false
        if (!CollectionUtils.isEmpty(dataList)) {
            for (good in dataList) {
                if (data.goodsSkuId == good.goodsSkuId) {
                    good.checkRecordItemList = data.decWorkPunchCheckList
                    good.workCheckAcceptItemList = data.decWorkPunchCheckList
                    hasItem = true
                }
            }
        }
        if (!hasItem) {
            data.checkRecordItemList = data.decWorkPunchCheckList
            data.workCheckAcceptItemList = data.decWorkPunchCheckList
            dataList.add(data)
            notifyItemRangeInserted(dataList.size - 1, 1)
        } else {
            notifyDataSetChanged()
        }
    }
}
