/*
 * Binds each ArtisanPrize into a row showing the prize image and name, and opens
 * ImageTextLoadActivity on that prize's single image when the row is tapped. Rows at positions 0
 * and 1 also show a top divider.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.base.activity.ImageTextLoadActivity
import com.app.djartisan.databinding.ItemArtisanPrizeBinding
import com.soltatro.framework.network.bean.user.ArtisanPrize
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ArtisanPrizeAdapter(context: Context?) : InflatingListAdapter<ArtisanPrize, ItemArtisanPrizeBinding>(context) {

    /**
     * Does nothing when Throttle.tryAcquire refuses the tap or the prize has no image. Otherwise
     * it writes the prize name into the image object's objectName, changing the item's own object,
     * before launching. The adapter's context must be an Activity, or the cast fails.
     */
    private fun onPrizeClick(item: ArtisanPrize, v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        val file = item.image ?: return
        file.objectName = item.name
        ImageTextLoadActivity.startSingleImage(context as Activity, file)
    }

    override fun bindItem(bind: ItemArtisanPrizeBinding, item: ArtisanPrize, position: Int) {
        // Only the first two positions show the top line. Every later row hides it.
        bind.topLine.setVisibleIf(position == 0 || position == 1)
        ImageLoadUtil.loadFileImage(bind.itemImg, item.image)
        bind.itemName.text = item.name
        bind.itemLayout.setOnClickListener { v -> onPrizeClick(item, v) }
    }
}
