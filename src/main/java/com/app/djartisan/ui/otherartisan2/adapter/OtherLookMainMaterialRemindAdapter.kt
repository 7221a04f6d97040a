/*
 * Binds one row per material category: the category name goes in the title, and the category's
 * reminder details go into a nested vertical list. Each bind builds a fresh
 * MaterialReminderAdapter for that row's list, so a recycled row does not keep the previous
 * category's reminders.
 */
package com.app.djartisan.ui.otherartisan2.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter3.MaterialReminderAdapter
import com.app.djartisan.databinding.ItemOtherLookMainMaterialRemindBinding
import com.soltatro.framework.network.bean.task.MainMaterialCategoryDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 主材提醒 (read-only): one block per material category with its reminders under it.
 */
class OtherLookMainMaterialRemindAdapter(context: Context?) :
    InflatingListAdapter<MainMaterialCategoryDto, ItemOtherLookMainMaterialRemindBinding>(context) {

    override fun bindItem(bind: ItemOtherLookMainMaterialRemindBinding, item: MainMaterialCategoryDto, position: Int) {
        bind.itemTitle.text = item.mainMaterialCategoryName
        // When CollectionUtils reports the reminder list empty, the nested list is hidden and only
        // the title remains.
        if (CollectionUtils.isEmpty(item.materialReminderDetailsDtos)) {
            bind.itemList.setGone()
        } else {
            bind.itemList.setVisible()
            val childAdapter = MaterialReminderAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, childAdapter)
            childAdapter.setItems(item.materialReminderDetailsDtos)
        }
    }
}
