/*
 * Binds ArtisanPrize items into image-and-text cells. Tapping the image either opens
 * ObtainPrizeActivity for the adapter-wide prizeId or previews the item's own image, depending on
 * mode.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import app.image.adapter.setOnIntervalClickListener as performIntervalClick
import app.util2.ImageLoadUtil
import com.app.djartisan.base.activity.ImageTextLoadActivity
import com.app.djartisan.databinding.ItemAwardTextImgBinding
import com.app.djartisan.ui.my.activity.ObtainPrizeActivity
import com.soltatro.framework.network.bean.user.ArtisanPrize
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class AwardTextImgAdapter(context: Context?) : InflatingListAdapter<ArtisanPrize, ItemAwardTextImgBinding>(context) {

    /**
     * One id is shared by every row and is passed on unchanged, even when null.
     */
    var prizeId: String? = null
    /**
     * When mode is 1, a tap opens ObtainPrizeActivity. Any other value previews the tapped item's
     * image instead.
     */
    var mode = 1

    override fun bindItem(bind: ItemAwardTextImgBinding, item: ArtisanPrize, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item.image)
        bind.itemText.text = item.name
        // The lambda reads mode and prizeId when the tap happens, not at bind time. Setting them
        // later therefore changes what rows that are already bound do.
        bind.itemImg.performIntervalClick {
            if (mode == 1) {
                ObtainPrizeActivity.start(context as Activity, prizeId)
            } else {
                // An item with no image makes the tap a no-op. Otherwise the item's name is copied
                // into the image's objectName before the viewer opens.
                val file = item.image ?: return@performIntervalClick
                file.objectName = item.name
                ImageTextLoadActivity.startSingleImage(context as Activity, file)
            }
        }
    }
}
