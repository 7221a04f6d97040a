/*
 * Shows a list of file images and opens ImagesActivity with the row's image URLs on tap.
 * getObjectUrls collects the non-empty objectUrl values in list order. The click handler turns the
 * tapped position into an index within that filtered list, so the viewer starts on the matching
 * image.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemCommonWrapImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class WrapImgAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemCommonWrapImgBinding>(context) {
    /**
     * Null entries and empty URLs are skipped, so the result can be shorter than items.
     */
    private fun getObjectUrls(): List<String> {
        val list = ArrayList<String>()
        if (CollectionUtils.isEmpty(items)) {
            return list
        }
        items.forEach { item ->
            if (item != null && !TextUtils.isEmpty(item.objectUrl)) {
                list.add(item.objectUrl!!)
            }
        }
        return list
    }

    override fun bindItem(bind: ItemCommonWrapImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)
        bind.itemImg.setOnClickListener {
            if (Throttle.tryAcquireWithInterval(300)) {
                // The start index counts valid URLs before position. For example, items [a, empty,
                // c] tapped at c (position 2) give 1, which is c in the filtered list [a, c].
                ImagesActivity.start(context as Activity, getObjectUrls(), items.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) })
            }
        }
    }
}
