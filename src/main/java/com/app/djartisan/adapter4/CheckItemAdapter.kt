/*
 * Lists goods, and each row holds a nested list of check records drawn by CheckRecordAdapter.
 * showCheckRecord picks which of a good's two record lists the nested list shows. Changing it does
 * not refresh any rows by itself. upsertGood merges an updated good into the list by goodsSkuId,
 * and collectCheckRecords flattens every good's decWorkPunchCheckList.
 */
package com.app.djartisan.adapter4

import android.content.Context
import com.app.djartisan.databinding.ItemCheckItemBinding
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGoneText as setTextOrGone
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

class CheckItemAdapter(context: Context?) : InflatingListAdapter<WorkCheckSptGood, ItemCheckItemBinding>(context) {
    var showCheckRecord = false

    /** 把所有 good 的 decWorkPunchCheckList 合并成一个 List */
    fun collectCheckRecords(): List<CheckRecordItem> {
        val list = mutableListOf<CheckRecordItem>()
        if (CollectionUtils.isEmpty(items)) return list
        // Records keep the goods' order, and goods with a null or empty list add nothing; for
        // example, goods with 2, 0 and 3 records give 5.
        items.forEach { good ->
            if (!CollectionUtils.isEmpty(good.decWorkPunchCheckList)) {
                list.addAll(good.decWorkPunchCheckList!!)
            }
        }
        return list
    }

    override fun bindItem(bind: ItemCheckItemBinding, item: WorkCheckSptGood, position: Int) {
        bind.itemName.text = item.goodsName
        bind.itemSpec.setTextOrGone(item.specsValName)
        val adapter = CheckRecordAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)

        if (showCheckRecord) {
            adapter.setItems(item.checkRecordItemList)
        } else {
            adapter.setItems(item.decWorkPunchCheckList)
        }
    }

    /** 按 goodsSkuId 更新或插入该 good，刷新列表 */
    fun upsertGood(updated: WorkCheckSptGood) {
        var found = false
        if (!CollectionUtils.isEmpty(items)) {
            // Each good with a matching goodsSkuId gets only its decWorkPunchCheckList replaced,
            // and its other fields are kept. With no match, the good is appended at the end.
            items.forEach { good ->
                if (updated.goodsSkuId == good.goodsSkuId) {
                    good.decWorkPunchCheckList = updated.decWorkPunchCheckList
                    found = true
                }
            }
        }
        if (!found) {
            items.add(updated)
        }
        notifyDataSetChanged()
    }


}
