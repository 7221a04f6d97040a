/*
 * Drives a category column in which one category is highlighted, and the rows next to it get a
 * rounded right corner facing it. Selection state lives on each UniformWagesCategory as hasSelect
 * plus two corner flags, and markSelected rewrites all of them. setItems selects the first entry
 * and selectPosition moves the highlight. A tap only reports an unselected row's position to
 * selectOne, so the host must call selectPosition for the highlight to move.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemUniformWagesLeftBinding
import com.soltatro.framework.network.bean.my.UniformWagesCategory
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class UniformWagesLeftAdapter(context: Context?, private val selectOne: (position: Int) -> Unit) :
    InflatingListAdapter<UniformWagesCategory, ItemUniformWagesLeftBinding>(context) {

    /**
     * For example, with index 2, item 2 gets hasSelect 1, item 3 gets the top-right corner, item 1
     * gets the bottom-right corner, and every other flag is reset to 0. An index outside the list
     * leaves hasSelect at 0 on every row.
     */
    private fun markSelected(index: Int) {
        items.forEachIndexed { i, category ->
            category.hasSelect = if (index == i) 1 else 0
            category.needTopRightCorner = 0
            category.needBottomRightCorner = 0

            if (i == index + 1) { // 当前item的上一个item被选中，则圆角
                category.needTopRightCorner = 1
            }
            if (i == index - 1) { // 当前item的下一个item被选中，则圆角
                category.needBottomRightCorner = 1
            }
        }

    }

    private fun clearSelection() {
        items?.forEach { it.hasSelect = 0 }
    }

    fun selectPosition(position: Int) {
        clearSelection()
        markSelected(position)
        notifyDataSetChanged()
    }

    override fun setItems(items: List<UniformWagesCategory>?) {
        if (CollectionUtils.isEmpty(items)) {
            // A null or empty list is replaced by a new empty ArrayList, so later passes iterate
            // an empty list rather than null.
            this.items = ArrayList()
        } else {
            this.items = items
            markSelected(0)
        }
        notifyDataSetChanged()
    }

    private fun onItemClick(item: UniformWagesCategory, position: Int) {
        if (item.hasSelect != 1) selectOne(position)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemUniformWagesLeftBinding, item: UniformWagesCategory, position: Int) {
        bind.itemName.text = item.categoryName
        if (item.hasSelect != 1) {
            bind.itemName.setBackgroundColorRes(R.color.white)
            bind.leftLineLayout.setBackgroundColorRes(R.color.white)
            bind.itemName.setButtonTextColorRes(R.color.c_black_232323)
            bind.itemName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bind.leftLine.setInvisible()
        } else {
            bind.itemName.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            bind.leftLineLayout.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            bind.itemName.setButtonTextColorRes(R.color.c_yellow_ff7031)
            bind.itemName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            bind.leftLine.setVisible()
        }
        // All corners are cleared first so that a reused view does not keep another row's
        // rounding. Only the flagged corners are then rounded to 20.
        bind.itemName.rkViewAnimationBase.setRroundCorner(0)
        if (item.needTopRightCorner == 1) bind.itemName.rkViewAnimationBase.setRoundCornerTopRight(20)
        if (item.needBottomRightCorner == 1) bind.itemName.rkViewAnimationBase.setRoundCornerBottomRight(20)
        bind.itemName.setOnClickListener { onItemClick(item, position) }
    }
}
