/*
 * Binds the work-bill items of one accepted goods entry, showing each item's name and acceptance
 * state. Only items with a non-empty garreVioItemId get an arrow and a tap handler, which opens
 * BuildDetailActivity for that id. Throttle limits how often repeated taps can start it.
 */
package com.app.djartisan.ui.otherartisan2.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.Throttle
import com.app.djartisan.databinding.ItemHsArtisanAcceptChildBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.house.HasAcceptGoods.GarreVioItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * The work-bill items of one accepted goods entry; a row with an item id opens that item's
 * construction detail.
 */
class HsArtisanAcceptChildAdapter(context: Context?) :
    InflatingListAdapter<GarreVioItem, ItemHsArtisanAcceptChildBinding>(context) {

    override fun bindItem(bind: ItemHsArtisanAcceptChildBinding, item: GarreVioItem, position: Int) {
        bind.itemContent.text = item.itemName
        bind.itemState.text = item.acceptStateName
        if (TextUtils.isEmpty(item.garreVioItemId)) {
            bind.iconRight.setGone()
            // The listener is cleared explicitly because rows are reused. Without this, a row that
            // last showed an item with an id would keep opening that old item.
            bind.itemLayout.setOnClickListener(null)
        } else {
            bind.iconRight.setVisible()
            bind.itemLayout.setOnClickListener {
                if (!Throttle.tryAcquire()) return@setOnClickListener
                // context must be an Activity for this cast; the throttle check above drops
                // repeated taps.
                BuildDetailActivity.start(context as Activity, item.garreVioItemId)
            }
        }
    }
}
