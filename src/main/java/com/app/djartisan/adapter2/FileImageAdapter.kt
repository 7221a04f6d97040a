/*
 * Shows a list of file images. Tapping one opens ImagesActivity with every non-empty image URL in
 * the list, plus the tapped image's index within that URL list.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemMeasureRoomBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle

class FileImageAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemMeasureRoomBinding>(context) {

    override fun bindItem(
        bind: ItemMeasureRoomBinding,
        item: FileBean,
        position: Int
    ) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)
        bind.itemImg.setOnClickListener {
            if (Throttle.tryAcquireInterval(300)) {
                // The start index counts the non-null items with a URL before this position, which
                // matches this item's place in collectImageUrls. With items A (has URL), B (no
                // URL) and C (has URL), tapping C gives 1. The context must be an Activity or the
                // cast throws, and taps the throttle refuses are dropped.
                ImagesActivity.start(this.context as Activity, this.collectImageUrls(), items.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) })
            }

        };
    }
    private fun collectImageUrls(): List<String> {
        val viewList = ArrayList<String>()
        if (CollectionUtils.isEmpty(items)) {
            return viewList
        }
        items.forEach {
            it?.run {
                if (!TextUtils.isEmpty(objectUrl)) {
                    viewList.add(objectUrl!!)
                }
            }
        }
        return viewList
    }
}
