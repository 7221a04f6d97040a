/*
 * Fills one row per material matter by overriding bindItem of InflatingListAdapter. The name is
 * set directly on the row, and the content is passed to the setGoneText extension.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGoneText
import com.app.djartisan.databinding.ItemOtherLookMainMaterialRemindChild2Binding
import com.soltatro.framework.network.bean.task.MaterialMatterDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * The matters listed under one material reminder: name and, when present, its content.
 */
class MaterialRemindChildAdapter(context: Context?) :
    InflatingListAdapter<MaterialMatterDto, ItemOtherLookMainMaterialRemindChild2Binding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemOtherLookMainMaterialRemindChild2Binding, item: MaterialMatterDto, position: Int) {
        // A null matterName leaves the name text empty.
        binding.itemName.text = item.matterName
        binding.itemContent.setGoneText(item.matterContent)
    }
}
