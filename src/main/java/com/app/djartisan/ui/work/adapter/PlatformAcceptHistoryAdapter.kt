/*
 * Shows acceptance history as groups. Each row holds one list of detail records, rendered by its
 * own nested PlatformAcceptDetailAdapter. Only the first row shows the top line, and an empty
 * group hides its layout.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemPlatformAcceptHistoryBinding
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 平台验收历史的适配器
 */
class PlatformAcceptHistoryAdapter(context: Context?) :
    InflatingListAdapter<MutableList<PlatformAcceptDetailBean>, ItemPlatformAcceptHistoryBinding>(
        context
    ) {
    override fun bindItem(
        bind: ItemPlatformAcceptHistoryBinding,
        item: MutableList<PlatformAcceptDetailBean>,
        position: Int
    ) {
        if (position == 0) {
            bind.itemTopLine.setVisible()
        } else {
            bind.itemTopLine.setGone()
        }

        // The local dataList is the nested RecyclerView and shadows the inherited list. A fresh
        // detail adapter is built on each bind, so its last-row styling is worked out within this
        // group alone.
        val dataList = bind.itemList
        val adapter = PlatformAcceptDetailAdapter(context)
        RecyclerViewUtils.setLinearLayout(dataList, adapter)

        if (CollectionUtils.isEmpty(item)) {
            bind.itemLayout.setGone()
        } else {
            bind.itemLayout.setVisible()
            adapter.setItems(item)
        }
    }
}
