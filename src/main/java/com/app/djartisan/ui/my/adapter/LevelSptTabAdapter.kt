/*
 * Renders trade tabs and marks one as selected with a larger, lighter label and a visible
 * indicator. A tap, when the throttle allows, only reports the position to select. The caller then
 * chooses setSelectedIndex, which redraws every row, or setSelectedIndexSilently, which leaves
 * rows as drawn until the next refresh.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import app.image.adapter.setTextColorRes
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemLevelSptTabBinding
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

/**
 * 等级·工种切换 Tab
 */
class LevelSptTabAdapter(
    parent: Context?,
    val select: (Int) -> Unit
) : InflatingListAdapter<SptBean, ItemLevelSptTabBinding>(parent) {

    /**
     * Starts at 0, so the first tab appears selected before any call.
     */
    private var selectedIndex: Int = 0

    fun getSelectedIndex(): Int = selectedIndex

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    /** 只更新选中位置，不刷新列表。 */
    fun setSelectedIndexSilently(index: Int) {
        selectedIndex = index
    }

    private fun onItemClick(position: Int, view: View) {
        if (!Throttle.tryAcquire()) return
        select(position)
    }

    override fun bindItem(binding: ItemLevelSptTabBinding?, item: SptBean?, position: Int) {
        binding?.tvSptName?.text = item?.name
        // Both branches set colour, size and indicator because rows are reused. Sizes 32 and 28
        // are scaled to pixels by AutoUtils before use.
        if (selectedIndex == position) {
            binding?.tvSptName?.setTextColorRes(R.color.c_ccfffeee)
            binding?.tvSptName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(32).toFloat())
            binding?.selectLayout?.visibility=View.VISIBLE
        } else {
            binding?.selectLayout?.visibility=View.INVISIBLE
            binding?.tvSptName?.setTextColorRes(R.color.c_99ffffff)
            binding?.tvSptName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28).toFloat())
        }
        // The listener is replaced on every bind, so a reused row reports its current position.
        binding?.rootLayout?.setOnClickListener {
            onItemClick(position, it)
        }
    }
}
