/*
 * Drives the left column of a two-pane category picker, where one row is marked selected through
 * hasSelect and its neighbours are flagged for rounded right corners beside the highlighted row.
 * Loading items selects the first row. Tapping an unselected row does not change the flags itself;
 * it reports the position through selectOne, and selectPosition is the method that applies a
 * selection. A chosen-SKU badge is computed from each category's skuList on every bind.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSelectWorkItemLeftBinding
import com.soltatro.framework.network.bean.garrevio.CategoryGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class LeftCategoryAdapter(
    context: Context?,
    private val selectOne: (position: Int) -> Unit
) :
    InflatingListAdapter<CategoryGood, ItemSelectWorkItemLeftBinding>(context) {

    /**
     * Rewrites the flags of every item in one pass: hasSelect is 1 only at position, the row below
     * gets a top-right corner and the row above gets a bottom-right corner. With four items and
     * position 1, index 0 gets bottom-right, index 1 is selected, index 2 gets top-right and index
     * 3 gets nothing. For a position out of range no row is selected, though an adjacent index can
     * still get a corner flag.
     */
    private fun markSelected(position: Int) {
        var index = 0
        dataList.forEach {
            it.hasSelect = if (index == position) 1 else 0
            it.needTopRightCorner = 0
            it.needBottomRightCorner = 0

            if (index == position + 1) {
                it.needTopRightCorner = 1
            }

            if (index == position - 1) {
                it.needBottomRightCorner = 1
            }
            index++
        }
    }

    /**
     * A null or empty list is replaced by a new empty list. Otherwise the given list is stored,
     * its items' flags are mutated in place and row 0 is selected.
     */
    override fun setItems(newItems: List<CategoryGood>?) {
        if (CollectionUtils.isEmpty(newItems)) {
            dataList = ArrayList()
        } else {
            dataList = newItems
            markSelected(0)
        }
        notifyDataSetChanged()
    }

    /**
     * Counts SKUs whose isChoose is 1, whatever their isDisable value. A null or empty skuList
     * gives 0.
     */
    private fun countChosenSkus(item: CategoryGood): Int {
        if (CollectionUtils.isEmpty(item.skuList)) {
            return 0
        }
        val list = item.skuList!!.filter { it.isChoose == 1 }
        return list.size
    }

    private fun clearSelection() {
        dataList?.forEach {
            it.hasSelect = 0
        }
    }

    /**
     * clearSelection only zeroes hasSelect. markSelected then rewrites every flag, corner flags
     * included, before the full refresh.
     */
    fun selectPosition(position: Int) {
        clearSelection()
        markSelected(position)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemSelectWorkItemLeftBinding,
        item: CategoryGood,
        position: Int
    ) {
        bind.itemName.text = item.categoryName

        if (item.hasSelect != 1) {
            bind.itemName.setBackgroundColorRes(R.color.white)
            bind.leftLineLayout.setBackgroundColorRes(R.color.white)
            bind.itemName.setButtonTextColorRes(R.color.c_black_232323)
            bind.itemName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            bind.leftLine.setInvisible()
        } else {
            bind.itemName.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            bind.leftLineLayout.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            bind.itemName.setButtonTextColorRes(R.color.c_yellow_ff7031)
            bind.itemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            bind.leftLine.setVisible()
        }


        // The badge shows the count, so 3 chosen SKUs show "3". At 0 the badge is removed from the
        // layout.
        if (countChosenSkus(item) > 0) {
            bind.redImage.setVisible()
            bind.redImage.text = countChosenSkus(item).toString()
        } else {
            bind.redImage.setGone()
        }


        // Corners are reset to 0 first, so a row that is no longer a neighbour loses its rounding.
        // Flagged corners then get radius 20.
        bind.itemName.rkViewAnimationBase.setRroundCorner(0)

        if (item.needTopRightCorner == 1) {
            bind.itemName.rkViewAnimationBase.setRoundCornerTopRight(20)
        }

        if (item.needBottomRightCorner == 1) {
            bind.itemName.rkViewAnimationBase.setRoundCornerBottomRight(20)
        }


        // The listener captures the position from this bind. A tap on the already selected row is
        // ignored.
        bind.itemName.setOnClickListener {
            if (item.hasSelect != 1) {
                selectOne(position)
            }
        }
    }
}
