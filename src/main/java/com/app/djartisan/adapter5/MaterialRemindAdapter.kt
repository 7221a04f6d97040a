/*
 * Lists main material categories, and each row hosts its own MaterialReminderChildAdapter over
 * that category's reminder details. The outer remindDays and mode values are copied into each
 * child adapter when a row binds, so they must be set before items are bound to take effect.
 * getSelectedDetails later walks the same detail objects and collects those flagged as selected.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemSendMainMaterialRemindBinding
import com.soltatro.framework.network.bean.task.MainMaterialCategoryDto
import com.soltatro.framework.network.bean.task.MaterialReminderDetailsDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setLinearAdapter

class MaterialRemindAdapter(context: Context?) :
    InflatingListAdapter<MainMaterialCategoryDto, ItemSendMainMaterialRemindBinding>(context) {

    var remindDays: Int? = null
    var mode: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemSendMainMaterialRemindBinding, item: MainMaterialCategoryDto, i: Int
    ) {
        bind.itemName.text = item.mainMaterialCategoryName
        // A fresh child adapter is created on each bind, so selection state lives on the detail
        // objects, not in any adapter.
        val adapter = MaterialReminderChildAdapter(context)
        adapter.editMode = mode
        adapter.listType = remindDays
        setLinearAdapter(bind.itemList, adapter)
        adapter.setItems(item.materialReminderDetailsDtos)
    }

    fun getSelectedDetails(): List<MaterialReminderDetailsDto> {
        val allSelect = mutableListOf<MaterialReminderDetailsDto>()
        if (!CollectionUtils.isEmpty(dataList)) {
            dataList.forEach {
                if (!CollectionUtils.isEmpty(it.materialReminderDetailsDtos)) {
                    it.materialReminderDetailsDtos!!.forEach { detail ->
                        if (detail.hasSelect == 1) {
                            allSelect.add(detail)
                        }
                    }
                }
            }
        }
        return allSelect
    }
}
