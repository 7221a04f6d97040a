/*
 * Shows each main material as a numbered line.
 */
package com.app.djartisan.adapter4

import android.content.Context
import com.app.djartisan.databinding.ItemMainMaterialCategoryBinding
import com.soltatro.framework.network.bean.house.MainMaterial
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MainMaterialAdapter(context: Context) : InflatingListAdapter<MainMaterial, ItemMainMaterialCategoryBinding>(context) {

    override fun bindItem(bind: ItemMainMaterialCategoryBinding, item: MainMaterial, position: Int) {
        // Numbering counts from one, so position 0 shows as "1." followed by the material name.
        bind.message.text = "${position + 1}.${item.materialName}"
    }
}
