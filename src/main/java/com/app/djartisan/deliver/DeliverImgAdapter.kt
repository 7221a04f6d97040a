/*
 * Lists delivery images, and a tap on one opens ImagesActivity over every non-empty image URL in
 * the list.
 */
package com.app.djartisan.deliver

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemDeliverImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.util2.ImageLoadUtil
import app.util2.Throttle

class DeliverImgAdapter(context: Context) :
    InflatingListAdapter<FileBean, ItemDeliverImgBinding>(context) {

    override fun bindItem(
        bind: ItemDeliverImgBinding,
        item: FileBean,
        position: Int
    ) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item)
        // Collects the URLs of all items, skipping empty ones, so the viewer always receives the
        // whole list.
        val imageUrls = ArrayList<String>()
        for (bean in items) {
            if (!TextUtils.isEmpty(bean.objectUrl)) {
                imageUrls.add(bean.objectUrl)
            }
        }
        bind.itemImg.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The start index counts only the non-empty URLs before this position, so it points
            // into the filtered list. With URLs a, empty, c, tapping position 2 gives index 1,
            // which is c. The context must be an Activity for this cast.
            ImagesActivity.start(context as Activity, imageUrls, items.take(position).count { !TextUtils.isEmpty(it.objectUrl) })
        }
    }
}
