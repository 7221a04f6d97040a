/*
 * Lists delivered non-platform goods, each with its name, an optional spec line and a nested
 * UnPlatformAcceptAdapter that renders its acceptApproves. A footer of height 24 is enabled,
 * measured in whatever unit the base adapter uses.
 */
package com.app.djartisan.adapter3

import android.content.Context
import app.image.adapter.setGoneText as setTextOrGone
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemUnPlatformDeliverBinding
import com.soltatro.framework.network.bean.accept.UnPlatformDeliver
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class UnPlatformDeliverAdapter(context: Context?) :
    InflatingListAdapter<UnPlatformDeliver, ItemUnPlatformDeliverBinding>(context) {

    override fun hasFooter(): Boolean = true

    override fun getFooterHeight(): Int = 24

    override fun bindItem(
        bind: ItemUnPlatformDeliverBinding,
        item: UnPlatformDeliver,
        position: Int
    ) {
        bind.goodsName.text = item.goodsName
        bind.goodsSpec.setTextOrGone(item.specsVal)
        // Each bind creates a fresh nested adapter, so the acceptance rows never carry over from
        // another delivery.
        val acceptAdapter = UnPlatformAcceptAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.acceptList, acceptAdapter)
        acceptAdapter.setData(item.acceptApproves)
    }

}
