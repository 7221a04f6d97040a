/*
 * Lists material reminder details. Each row is numbered from 1 and shows the item's description,
 * its best purchase date, and a nested list built from materialMatterListDtos. Rows with no
 * matters hide the nested list. Every other row gets a fresh MaterialRemindChildAdapter on each
 * bind. A top separator appears on every row except the first.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView
import com.app.djartisan.databinding.ItemOtherLookMainMaterialRemindChildBinding
import com.soltatro.framework.network.bean.task.MaterialReminderDetailsDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MaterialReminderAdapter(context: Context?) :
    InflatingListAdapter<MaterialReminderDetailsDto, ItemOtherLookMainMaterialRemindChildBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemOtherLookMainMaterialRemindChildBinding,
        item: MaterialReminderDetailsDto,
        position: Int
    ) {
        // Position 0 is labeled "1.", so the numbering follows list order, not any id.
        binding.itemName.text = "${position + 1}.${item.mainMaterialName}"
        binding.itemContent.setTextOrGone(item.mainMaterialDesc)
        binding.itemTime.text = "最佳购买时间 ${
            DateTimeUtil.formatChineseDate(
                item.bestBuyDate
            )
        }"
        // When there are no matters, the nested list is hidden and no child adapter is created.
        if (CollectionUtils.isEmpty(item.materialMatterListDtos)) {
            binding.itemList.setGone()
        } else {
            binding.itemList.setVisible()
            // A new child adapter is attached on every bind, so a recycled row never keeps the
            // previous row's matters.
            val childAdapter = MaterialRemindChildAdapter(context)
            binding.itemList.setupRecyclerView(childAdapter)
            childAdapter.setItems(item.materialMatterListDtos)
        }

        // This is the reverse of MainRemindAdapter: here the line is hidden on the first row and
        // shown between later rows.
        if (position == 0) {
            binding.topLine.setGone()
        } else {
            binding.topLine.setVisible()
        }
    }

}
