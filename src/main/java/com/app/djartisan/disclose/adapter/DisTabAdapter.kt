/*
 * Shows a row of tab labels where the tab whose hasSelect is 1 is drawn bold in the highlight
 * colour with its bottom line visible. A tap only passes the row position to doAction. The
 * highlight moves only when the caller then calls selectTab, which rewrites every flag and rebinds
 * the list.
 */
package com.app.djartisan.disclose.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDisTabBinding
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.CollectionUtils

/**
 * 类描述：标签列表Adapter
 */
class DisTabAdapter(context: Context?, val doAction: (Int) -> Unit) :
    InflatingListAdapter<DisTab, ItemDisTabBinding>(context) {

    private fun onTabClick(view: View, position: Int) {
        doAction.invoke(position)
    }

    /**
     * 设置选中的标签
     */
    fun selectTab(selectPosition: Int) {
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }
        // Exactly one flag becomes 1 when selectPosition is inside the list; an out-of-range value
        // such as -1 leaves every tab unselected.
        dataList.forEachIndexed { index, disTab ->

            disTab.hasSelect = if (index == selectPosition) 1 else 0
        }
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemDisTabBinding, item: DisTab, position: Int) {
        bind.tabName.text = item.name
        if (item.hasSelect == 1) {
            bind.tabName.setTextColorRes(R.color.c_yellow_ff7031)
            bind.tabName.typeface = (Typeface.defaultFromStyle(Typeface.BOLD))
            bind.bottomLine.setVisible()
        } else {
            bind.tabName.setTextColorRes(R.color.c_black_484848)
            bind.tabName.typeface = (Typeface.defaultFromStyle(Typeface.NORMAL))
            // Invisible rather than gone, so the line keeps its space and the tab height does not
            // change when the selection moves.
            bind.bottomLine.setInvisible()
        }
        bind.root.setOnClickListener {
            onTabClick(it, position)
        }
    }
}
