/*
 * Shows each standard as a title with its image and opens the image full screen when tapped.
 * openStandardImage drops taps that Throttle refuses. It does nothing when the standard image or
 * its objectUrl is null, and otherwise passes the tapped image view to the viewer.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemStandardImgBinding
import com.soltatro.framework.network.bean.garrevio.Standard
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class StandardImageAdapter(context: Context?) : InflatingListAdapter<Standard, ItemStandardImgBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemStandardImgBinding, item: Standard, position: Int) {
        bind.tvTitle.text = item.title
        ImageLoadUtil.loadFileImage(bind.tvImage, item.standardImage)
        bind.tvImage.setOnClickListener { view -> openStandardImage(item, this, bind, view) }
    }

    /**
     * 查看图片标准
     */
    private fun openStandardImage(item: Standard, adapter: StandardImageAdapter, bind: ItemStandardImgBinding, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        item.standardImage?.objectUrl?.let{
            // The context must be an Activity, or this cast throws.
            ImagesActivity.start(adapter.context as Activity, bind.tvImage, it)
        }
    }

}
