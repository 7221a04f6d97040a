/*
 * Binds delivery-check records, and each row shows a counted title, a status label, a timestamp
 * and its sub-items in a nested AcceptNumChildAdapter. The bottom section starts expanded only in
 * the first row. Tapping the top area expands it, tapping the hide area collapses it, and
 * iconRight shows whenever the section is hidden.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemAcceptNumBinding
import com.soltatro.framework.network.bean.garrevio.CheckNum
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class AcceptNumAdapter(context: Context?) : InflatingListAdapter<CheckNum, ItemAcceptNumBinding>(context) {
    /**
     * This method only expands. If the bottom section is already visible it returns at once, so
     * repeated taps on the top area never collapse it.
     */
    private fun toggleBottomLayout(bind: ItemAcceptNumBinding, view: View) {
        if (bind.bottomLayout.visibility == View.VISIBLE) {
            return
        }
        setVisible(bind.bottomLayout)
        setGone(bind.iconRight)
    }

    private fun hideBottomLayout(bind: ItemAcceptNumBinding, view: View) {
        setGone(bind.bottomLayout)
        setVisible(bind.iconRight)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemAcceptNumBinding, item: CheckNum, position: Int) {
        // The number counts down from the list size, so with 3 items position 0 reads as delivery
        // 3 and position 2 as delivery 1.
        bind.itemTitle.text = "(${item.artisanName})第${items.size - position}次交付"
        // Any status other than 0 or 1 clears the label text.
        when (item.dealStatus) {
            0 -> bind.itemState.text = "待处理"
            1 -> bind.itemState.text = "已处理"

            else -> bind.itemState.text = ""
        }
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)

        val adapter = AcceptNumChildAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.childList, adapter)
        when {
            CollectionUtils.isEmpty(item.itemCheckNumList) -> setGone(bind.childList)
            else -> {
                setVisible(bind.childList)
                adapter.setItems(item.itemCheckNumList)
            }
        }

        // The expanded state is not stored but set from the position on each bind, so a rebound
        // row goes back to this default.
        if (position == 0) {
            setVisible(bind.bottomLayout)
            setGone(bind.iconRight)
        } else {
            setGone(bind.bottomLayout)
            setVisible(bind.iconRight)
        }

        bind.topLayout.setOnClickListener { view -> toggleBottomLayout(bind, view) }
        bind.hideLayout.setOnClickListener { view ->
            hideBottomLayout(bind, view)
        }
    }

    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 32
    }
}
