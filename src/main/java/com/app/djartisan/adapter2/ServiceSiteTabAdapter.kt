/*
 * Drives a tab strip over TabDto items, where hasSelect set to 1 marks the selected tab. setItems
 * preselects the first tab and reports it through onTabClick, and selectPosition moves the
 * highlight. A row tap only calls onTabClick, so the highlight changes only when the caller then
 * calls selectPosition.
 */
package com.app.djartisan.adapter2

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemServiceSiteTabBinding
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

/**
 * The callback receives an adapter position. It is called both for taps and when setItems
 * preselects position 0.
 */
class ServiceSiteTabAdapter(
    context: Context?,val onTabClick: (position: Int) -> Unit
) : InflatingListAdapter<TabDto, ItemServiceSiteTabBinding>(context) {

    /**
     * A null or empty list leaves an empty ArrayList. Otherwise the first item is marked selected
     * and onTabClick(0) runs before the new list is stored, so the callback still sees the old
     * items. The hasSelect values of the other items are left as they arrive.
     */
    override fun setItems(items: List<TabDto>?) {
        if (CollectionUtils.isEmpty(items)) {
            this.items = ArrayList()
        } else {
            items!![0].hasSelect = 1
            onTabClick(0)
            this.items = items
        }
        notifyDataSetChanged()
    }

    /**
     * Sets hasSelect to 1 at the given index and 0 everywhere else, then redraws every row. An
     * index outside the list clears the selection entirely.
     */
    fun selectPosition(position: Int) {
        if (CollectionUtils.isEmpty(items)) {
            return
        }
        items.forEachIndexed { index, dto ->
            dto.hasSelect = if (index == position) 1 else 0
        }
        notifyDataSetChanged()
    }

    private fun onItemClick(position: Int, v: View?) {
        onTabClick(position)
    }

    override fun bindItem(bind: ItemServiceSiteTabBinding, item: TabDto, position: Int) {
        // Only the first tab draws a left separator.
        if (position == 0) {
            bind.leftLine.setVisible()
        } else {
            bind.leftLine.setGone()
        }
        bind.tabName.text = item.name
        // A value of 1 draws the tab in the highlight colour, bold, at the scaled size of 32, with
        // the bottom line visible. Any other value uses the dark colour, normal weight, size 28,
        // and an invisible bottom line.
        when (item.hasSelect) {
            1 -> {
                bind.tabName.setTextColorRes(R.color.c_yellow_ff7031)
                bind.tabName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoUtils.getPercentHeightSize(32).toFloat()
                )
                bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                bind.bottomLine.setVisible()
            }
            else -> {
                bind.tabName.setTextColorRes(R.color.c_black_484848)
                bind.tabName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoUtils.getPercentHeightSize(28).toFloat()
                )
                bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                bind.bottomLine.setInvisible()
            }
        }
        // The listener captures the position at bind time.
        bind.root.setOnClickListener { v -> onItemClick(position, v) }
    }
}
