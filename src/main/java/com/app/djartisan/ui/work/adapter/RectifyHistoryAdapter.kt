/*
 * Shows each group of platform acceptance details as one row that hosts its own nested list.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemRectifyMattersHistoryBinding
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class RectifyHistoryAdapter(context: Context?) : InflatingListAdapter<MutableList<PlatformAcceptDetailBean>, ItemRectifyMattersHistoryBinding>(
    context
) {

    override fun bindItem(bind: ItemRectifyMattersHistoryBinding, item: MutableList<PlatformAcceptDetailBean>, position: Int) {
        // Only the first group shows the top line.
        if (position == 0) {
            setVisible(bind.itemTopLine)
        } else {
            setGone(bind.itemTopLine)
        }
        // A fresh nested adapter is created and attached on every bind, so a recycled row never
        // keeps another group's details.
        val adapter = RectifyMattersDetailAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)

        // An empty group hides the whole item layout and skips setItems, which leaves the new
        // nested adapter without items.
        if (CollectionUtils.isEmpty(item)){
            setGone(bind.itemLayout)
        }else{
            setVisible(bind.itemLayout)
            adapter.setItems(item)
        }
    }
}
