/*
 * Draws the completion-delivery tab strip. Each DiscloseTab shows its name plus a count of its
 * items, styled as selected or unselected from hasSelect. setItems marks the last tab as selected
 * whenever data arrives, and selectTab moves that mark and redraws. A tab click only reports its
 * position through doAction. The caller decides whether to call selectTab, so the highlight does
 * not move by itself.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDiscloseTabBinding
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.CollectionUtils

/**
 * 竣工交付 标签adapter
 * @param doAction 标签选中回调
 */
class DiscloseTabAdapter(context: Context?, val doAction: (Int) -> Unit) :
    InflatingListAdapter<DiscloseTab, ItemDiscloseTabBinding>(context) {
    /**
     * 当数据更新时都会走此方法
     */
    override fun setItems(items: MutableList<DiscloseTab>?) {
        // Null or empty input replaces the old data with a new empty list.
        if (CollectionUtils.isEmpty(items)) {
            this.dataList = arrayListOf()
        } else {
            // Only the last item is forced to 1, and earlier flags stay as they arrived. The
            // caller's list objects are changed in place.
            items!!.last().hasSelect = 1
            this.dataList = items
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDiscloseTabBinding, item: DiscloseTab, position: Int) {
        // For example, a tab named X with 3 items shows "X(3)", and a tab with no items shows only
        // its name.
        val infoStr =
            if (CollectionUtils.isEmpty(item.discloseItemList)) {
                ""
            } else {
                "(${item.discloseItemList!!.size})"
            }
        bind.tabName.text = item.typeName + infoStr
        if (item.hasSelect==1) {
            bind.tabName.setTextColorRes(R.color.c_f57341)
            // Selected text uses AutoUtils' scaled height size for 32, against 26 for unselected
            // text, applied in pixels.
            bind.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoUtils.getPercentHeightSize(32).toFloat())
            bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            bind.bottomLine.setVisible()
        } else {
            bind.tabName.setTextColorRes(R.color.c_black_333333)
            bind.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoUtils.getPercentHeightSize(26).toFloat())
            bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bind.bottomLine.setInvisible()
        }
        bind.root.setOnClickListener {
            // The click reports the position that was captured when the row was bound.
            doAction(position)
        }
    }

    /**
     * 选择指定项，需要手动调用
     */
    fun selectTab(position: Int) {
        if (CollectionUtils.isEmpty(dataList)){
            return
        }
        // Sets exactly one flag when the position is in range, then refreshes the whole list.
        dataList.forEachIndexed { index, it ->
            it.hasSelect = if (index == position) 1 else 0
        }
        notifyDataSetChanged()
    }
}
