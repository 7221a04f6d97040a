/*
 * Shows file images as thumbnails and opens a full-screen preview when one is tapped. bindItem
 * loads each item's objectUrl and sets a click handler, throttled to 300 ms, that starts
 * ImagesActivity with the list of non-empty URLs and a start index. The index counts only the
 * valid URLs before the tapped position, so it points into the filtered list and not into items.
 */
package com.soltatro.library.goods.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.databinding.ItemArbitrateImgBinding
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class ArbitrateImgAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemArbitrateImgBinding>(context) {

    /**
     * Skips null items and null or empty URLs, so the result can be shorter than items.
     */
    private fun collectImageUrls(): List<String> {
        val urls = mutableListOf<String>()
        if (CollectionUtils.isEmpty(items)) return urls
        items.forEach { file ->
            if (file != null && !file.objectUrl.isNullOrEmpty()) {
                urls.add(file.objectUrl!!)
            }
        }
        return urls
    }

    private fun openImagePreview(position: Int, view: View) {
        if (Throttle.tryAcquireWithInterval(300)) {
            // For example, with items [A, null, C], tapping C at position 2 gives index 1. The
            // context must be an Activity for the cast to succeed.
            ImagesActivity.start(context as Activity, collectImageUrls(), items.take(position).count { file -> file != null && !file.objectUrl.isNullOrEmpty() })
        }
    }

    override fun bindItem(bind: ItemArbitrateImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)
        bind.itemImg.setOnClickListener { view -> openImagePreview(position, view) }
    }

}
