/*
 * Shows the trades that match a uniform wage as buttons with one marked selected, and reports the
 * selected item through doAction. setItems marks the first item and reports it at once. Tapping an
 * unselected item moves the mark to it, redraws the list and reports it.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemUniformWagesSkillBinding
import com.soltatro.framework.network.bean.my.UniformWages
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 统一工价匹配的工种
 */
class UniformWagesSkillAdapter(parent: Context?,val doAction:(UniformWages)->Unit) : InflatingListAdapter<UniformWages, ItemUniformWagesSkillBinding>(parent) {
    /**
     * A null or empty list stores an empty list without calling doAction. Otherwise the first item
     * is marked and reported before the list is stored, so the caller has a selection as soon as
     * data arrives.
     */
    override fun setItems(items: List<UniformWages>?) {
        if (CollectionUtils.isEmpty(items)){
            this.dataList= mutableListOf()
        }else{
            items!!.first().hasSelect=1
            doAction(items.first())
            this.dataList=items
        }
        notifyDataSetChanged()
    }

    private fun onItemClick(item: UniformWages, position: Int, view:View) {
        // Tapping the item already selected does nothing. Otherwise every item's flag is rewritten
        // so only the tapped position holds 1.
        if (item.hasSelect!=1){
            this.dataList.forEachIndexed { index, any ->
                any.hasSelect=if (index==position) 1 else 0
            }
            notifyDataSetChanged()
            doAction(item)
        }
    }

    override fun bindItem(bind: ItemUniformWagesSkillBinding, item: UniformWages, position: Int) {
        bind.btnType.text=item.sptInfo?.sptName

        // Any hasSelect value other than 1 draws the grey, normal-weight style, and 1 draws the
        // highlighted bold style.
        if (item.hasSelect!=1) {
            setBackgroundColorRes(bind.btnType, R.color.c_gray_f7f7f7)
            setButtonTextColorRes(bind.btnType, R.color.black_000)
            bind.btnType.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
        }else{
            setBackgroundColorRes(bind.btnType, R.color.c_yellow_ff7031)
            setButtonTextColorRes(bind.btnType, R.color.white)
            bind.btnType.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
        }

        bind.btnType.setOnClickListener {
            onItemClick(item,position,it)
        }

    }
}
