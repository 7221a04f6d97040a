/*
 * Shows news images with their node names. Tapping an image opens ImagesActivity, passing all
 * non-empty image URLs and the tapped image's index among them.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemWrapTextImgBinding
import com.soltatro.framework.network.bean.service.NewsImage
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle

class NewsImageAdapter(context: Context?) :
    InflatingListAdapter<NewsImage, ItemWrapTextImgBinding>(context) {

    override fun bindItem(
        bind: ItemWrapTextImgBinding,
        item: NewsImage,
        position: Int
    ) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)
        bind.itemText.text = item.nodeName
        bind.itemImg.setOnClickListener {
            if (Throttle.tryAcquireInterval(300)) {
                // The index is the number of non-null items with a URL before this position, so
                // items without a URL are skipped here just as collectImageUrls skips them. Taps
                // the throttle refuses are dropped, and the context must be an Activity or the
                // cast throws.
                ImagesActivity.start(this.context as Activity, this.collectImageUrls(), items.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) })
            }

        }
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
