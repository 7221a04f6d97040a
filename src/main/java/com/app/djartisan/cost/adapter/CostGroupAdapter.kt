/*
 * Binds the rows of a group list, showing each group's name and total price. The row at
 * selectedPosition is highlighted, and its neighbours get one rounded corner each. A click
 * notifies the listener, stores the new position and rebinds every row, which moves both the
 * highlight and the rounded corners.
 */
package com.app.djartisan.cost.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCostGroupBinding
import com.soltatro.framework.network.bean.eshop.Group
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

/**
 *功能描述:  列表适配器
 */
class CostGroupAdapter(context: Context?) : InflatingListAdapter<Group, ItemCostGroupBinding>(context) {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    var selectedPosition = 0

    override fun bindItem(binding: ItemCostGroupBinding?, t: Group?, position: Int) {

        binding?.title?.text = t?.groupName
        binding?.price?.text = "¥${MoneyUtils.formatYuan(t?.totalPrice)}"

        binding?.layout?.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The listener runs before selectedPosition changes, so while onSelect runs the field
            // still holds the old selection.
            listener?.onSelect(position)
            selectedPosition = position
            notifyDataSetChanged()
        }

        // Both branches set the background and text colours, so recycled rows lose a stale
        // highlight.
        if (position == selectedPosition) {
            binding?.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.c_gray_f2f2f2))
            binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
            binding?.price?.setTextColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
        } else {
            binding?.layout?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
            binding?.price?.setTextColor(ContextCompat.getColor(context, R.color.c_black_232323))
        }

        // With the selection at 2, row 1 gets a rounded bottom-right corner and row 3 a rounded
        // top-right corner, with the radius scaled by AutoUtils. All other rows are reset to 0.
        if (position >= 0 && position == selectedPosition - 1) {
            binding?.layout?.rkViewAnimationBase?.setRoundCornerBottomRight(AutoUtils.getPercentWidthSize(20))
        } else {
            binding?.layout?.rkViewAnimationBase?.setRoundCornerBottomRight(0)
        }

        if (position < items.size && position == selectedPosition + 1) {
            binding?.layout?.rkViewAnimationBase?.setRoundCornerTopRight(AutoUtils.getPercentWidthSize(20))
        } else {
            binding?.layout?.rkViewAnimationBase?.setRoundCornerTopRight(0)
        }
    }

    /**
     * Optional; when it is null, a click only moves the highlight.
     */
    var listener: OnGroupSelectListener? = null

    interface OnGroupSelectListener {
        fun onSelect(position: Int)
    }

}
