/*
 * Shows SptBean rows as a single-choice list, tracked by the index in selectedPosition rather than
 * by a flag on each item. A tap on an unselected row moves the selection through setSelected,
 * which redraws every row, and then passes the tapped item to doAction. The getters read the id
 * and name at that index.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setTextColorRes
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCaseDesignStyleBinding
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SptSelectAdapter(context: Context?, val doAction: (SptBean) -> Unit) :
    InflatingListAdapter<SptBean, ItemCaseDesignStyleBinding>(context) {

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition: Int = -1

    private fun onItemClick(position: Int, item: SptBean) {
        // Tapping the row that is already selected does nothing, so taps cannot clear the
        // selection and doAction fires only on a change.
        if (selectedPosition != position) {
            setSelected(position)
            doAction(item)
        }
    }

    fun getSelectedId(): String? {
        val list = getItems()
        // The size check keeps the index in range. With 3 items and selectedPosition 2, 3 >= 3
        // passes; with selectedPosition 3, the getter returns null instead of indexing past the
        // end.
        return if (selectedPosition != -1 && !list.isNullOrEmpty() && list.size >= selectedPosition + 1
            && list[selectedPosition].id != null
        ) {
            list[selectedPosition].id.toString()
        } else null
    }

    fun getSelectedName(): String? {
        val list = getItems()
        return if (selectedPosition != -1 && !list.isNullOrEmpty() && list.size >= selectedPosition + 1
            && list[selectedPosition].name != null
        ) {
            list[selectedPosition].name
        } else null
    }

    /**
     * Can be called from outside to preselect a row, and it does not call doAction.
     */
    fun setSelected(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemCaseDesignStyleBinding, item: SptBean, position: Int) {
        bind.itemStyle.text = item.name
        if (selectedPosition == position) {
            bind.itemStyle.setTextColorRes(R.color.c_yellow_ff7031)
            bind.itemLayout.setBackgroundColorRes(R.color.c_low_ffefe8)
            bind.itemLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#ffddce")
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 1
        } else {
            bind.itemStyle.setTextColorRes(R.color.c_black_232323)
            bind.itemLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 0
        }
        bind.itemLayout.setOnClickListener {
            onItemClick(position, item)
        }
    }
}
