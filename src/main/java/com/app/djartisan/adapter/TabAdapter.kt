/*
 * Renders TabBean tabs. hasSelect equal to 1 marks the selected tab, with a visible line,
 * highlight color and bold text. A tap on an unselected tab calls doAction with its position; the
 * click path does not change hasSelect itself. selectTab updates the flags across all tabs and
 * redraws the list.
 */
package com.app.djartisan.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCommonTabBinding
import com.soltatro.framework.network.bean.common.TabBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import app.image.adapter.setTextColorRes
import app.util2.CollectionUtils
import app.util2.Throttle

class TabAdapter(context: Context?,
                 val doAction: (position: Int) -> Unit): InflatingListAdapter<TabBean, ItemCommonTabBinding>(context) {

    override fun bindItem(bind: ItemCommonTabBinding, item: TabBean, position: Int) {
        bind.tabName.text = item.tabName
        // Null and every value other than 1 count as unselected.
        if (item.hasSelect == null || item.hasSelect != 1) {
            bind.tabLine.setInvisible()
            bind.tabName.setTextColorRes(R.color.c_black_484848)
            bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            bind.tabLine.setVisible()
            bind.tabName.setTextColorRes(R.color.c_yellow_ff7031)
            bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        bind.itemLayout.setOnClickListener { v ->
            onItemClick(item, position, v)
        }
    }

    /**
     * tab选择
     */
    private fun onItemClick(item: TabBean, position: Int, _v: View) {
        if (!Throttle.tryAcquire()) return

        // Taps on the already selected tab are ignored, so doAction runs only for an actual
        // change.
        if (item.hasSelect == null || item.hasSelect != 1) {
            doAction(position)
        }
    }

    /**
     * 选中Tab
     */
    fun selectTab(position: Int) {
        if (CollectionUtils.isEmpty(dataList)) return
        // Sets exactly one tab to 1 when position is in range. An out-of-range position leaves
        // every tab at 0.
        dataList.forEachIndexed { index, tab -> tab.hasSelect = if (index == position) 1 else 0 }
        notifyDataSetChanged()
    }
}
