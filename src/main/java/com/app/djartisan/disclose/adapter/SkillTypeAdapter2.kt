/*
 * Shows skill package types as buttons that allow one selection at a time, tracked by each item's
 * hasSelect flag. Tapping an unselected button moves the selection to it and redraws the whole
 * list. selectedSkill reads the current choice back from the same flags.
 */
package com.app.djartisan.disclose.adapter

import android.content.Context
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemUnPlatformSelectSkillBinding
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SkillTypeAdapter2(context: Context?) :
    InflatingListAdapter<SkillPackageTypeBean, ItemUnPlatformSelectSkillBinding>(context) {

    /**
     * Returns the first item with hasSelect 1, or null when the list is empty or nothing is
     * selected. Binding never sets the flag, so only a tap or the incoming data can select an
     * item.
     */
    val selectedSkill: SkillPackageTypeBean?
        get() {
            if (CollectionUtils.isEmpty(dataList))
                return null

            dataList.forEach {
                if (it.hasSelect == 1) {
                    return it
                }
            }
            return null
        }

    override fun bindItem(
        bind: ItemUnPlatformSelectSkillBinding,
        item: SkillPackageTypeBean,
        position: Int
    ) {
        bind.btnSkill.text = item.skillPackageTypeName

        // A selected button is filled with the highlight colour and has stroke width 0. Other
        // buttons are white with stroke width 1.
        if (item.hasSelect == 1) {
            bind.btnSkill.setBackgroundColorRes(R.color.c_yellow_ff7031)
            bind.btnSkill.setButtonTextColorRes(R.color.white)
            bind.btnSkill.rkViewAnimationBase.strokeWidth = 0
        } else {
            bind.btnSkill.setBackgroundColorRes(R.color.white)
            bind.btnSkill.setButtonTextColorRes(R.color.c_black_232323)
            bind.btnSkill.rkViewAnimationBase.strokeWidth = 1
        }

        bind.btnSkill.setOnClickListener {
            if (item.hasSelect == 1) {
                return@setOnClickListener
            }

            // Sets hasSelect to 1 only at the tapped position and 0 elsewhere, so tapping position
            // 2 of four items gives 0, 0, 1, 0.
            var index = 0
            dataList.forEach {
                it.hasSelect = if (index == position) 1 else 0
                ++index
            }

            notifyDataSetChanged()
        }
    }
}
