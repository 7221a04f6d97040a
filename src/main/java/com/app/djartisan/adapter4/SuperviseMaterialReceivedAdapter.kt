/*
 * Lists received materials with a one-based number, a yes or no icon and the option description.
 */
package com.app.djartisan.adapter4

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSubjectMaterialsReceivedBinding
import com.soltatro.framework.network.bean.service.SuperviseContentAuxiliaryMaterial
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SuperviseMaterialReceivedAdapter(context: Context) : InflatingListAdapter<SuperviseContentAuxiliaryMaterial, ItemSubjectMaterialsReceivedBinding>(context) {

    override fun bindItem(bind: ItemSubjectMaterialsReceivedBinding, item: SuperviseContentAuxiliaryMaterial, position: Int) {
        bind.tvTitle.text = "${position + 1}.${item.materialAcceptName}"
        // Only an optionValue of exactly 1 shows the yes icon, and every other value, including
        // null, shows the no icon.
        bind.iv.setImageResource(if (item.optionValue == 1) R.mipmap.icon_yes else R.mipmap.icon_no)
        bind.tvType.text = item.optionDesc
    }
}
