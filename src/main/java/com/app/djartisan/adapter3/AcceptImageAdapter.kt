/*
 * Shows one thumbnail per FileBean and opens a full-screen gallery of all the list's images when
 * one is tapped. The gallery's URL list is built from the current items on each tap, and the
 * tapped item's position is turned into an index into that URL list.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemAcceptImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class AcceptImageAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemAcceptImgBinding>(
        context
    ) {
    /**
     * Rebuilt on every read from the current items, and skips null beans and empty URLs, so it can
     * be shorter than items.
     */
    private val imageUrls: List<String>
        private get() {
            val list = ArrayList<String>()
            if (CollectionUtils.isEmpty(items)) {
                return list
            }
            for (bean in items!!) {
                if (bean != null && !TextUtils.isEmpty(bean.objectUrl)) {
                    list.add(bean.objectUrl)
                }
            }
            return list
        }

    override fun bindItem(bind: ItemAcceptImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)

        bind.itemImg.setOnClickListener {
            // Taps that come within 300 ms of the last accepted one are dropped, so one tap cannot
            // open the gallery twice.
            if (!Throttle.tryAcquireWithInterval(300)) {
                return@setOnClickListener
            }

            // The start index counts the earlier items that have a URL, which lines it up with the
            // filtered list. For items [a, empty, c], tapping c at position 2 gives index 1, which
            // is c in imageUrls.
            ImagesActivity.start(context as Activity, imageUrls, items.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) })
        }
    }
}
