/*
 * Shows matter images, loading each FileBean's objectUrl into its row. On a throttled tap it opens
 * ImagesActivity with the list of usable URLs and the index of the tapped image within that list.
 * The URL list is rebuilt from dataList each time it is read, so it always matches the current
 * data.
 */
package com.app.djartisan.adapter5

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemMatterImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class MatterImgAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemMatterImgBinding>(context) {

    /**
     * Null items and empty objectUrl values are skipped, so indices in this list can be smaller
     * than adapter positions.
     */
    private val imageUrls: List<String>
        get() {
            val strings = ArrayList<String>()
            if (CollectionUtils.isEmpty(dataList)) {
                return strings
            }
            for (item in dataList) {
                if (item != null) {
                    if (!TextUtils.isEmpty(item.objectUrl)) {
                        strings.add(item.objectUrl)
                    }
                }
            }
            return strings
        }

    override fun bindItem(bind: ItemMatterImgBinding, item: FileBean, position: Int) {
        bind.apply {
            ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)
            itemImg.setOnClickListener {
                // Taps within 300 of the last accepted one are ignored. The viewer gets all URLs
                // and opens at this row's image.
                if (Throttle.tryAcquireWithInterval(300)) {
                    // The start index counts the usable URLs before this position, e.g. items [a,
                    // empty, c] tapped at position 2 give index 1, which is c in imageUrls.
                    ImagesActivity.start(context as Activity, imageUrls, dataList.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) })
                }
            }
        }
    }

}
