/*
 * Loads each FileBean into an image cell with ImageLoadUtil, and a tap on a cell opens
 * ImagesActivity at that cell's position. The viewer shows imageUrls when that list is non-empty,
 * and otherwise shows the objectUrl of every item. Each tap must first pass Throttle.tryAcquire,
 * and the adapter's context must be an Activity.
 */
package com.app.djartisan.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemMoreImageChildBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class MoreImageChildAdapter(context: Context) :
    InflatingListAdapter<FileBean, ItemMoreImageChildBinding>(context) {

    /**
     * When set and non-empty, the viewer shows this list instead of the items' urls, and the
     * tapped position is the start index into it.
     */
    var imageUrls: List<String>? = null

    private fun openViewer(bind: ItemMoreImageChildBinding, position: Int, view: View) {
        // When tryAcquire returns false, the tap is ignored and no viewer opens.
        if (!Throttle.tryAcquire()) return
        // without explicit urls, fall back to the items' own urls
        if (CollectionUtils.isEmpty(imageUrls)) {
            // The cast throws if the adapter was built with a non-Activity context.
            val activity = context as Activity
            // Null items give an empty list; null or empty urls stay in, so indexes match
            // positions.
            val urls = items?.map { it.objectUrl }.orEmpty()
            ImagesActivity.start(activity, urls, bind.itemImg, position)
        } else {
            val activity = context as Activity
            ImagesActivity.start(activity, imageUrls!!, bind.itemImg, position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemMoreImageChildBinding,
        item: FileBean,
        position: Int,
    ) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item)
        // The position is captured when the cell is bound.
        bind.itemImg.setOnClickListener { view ->
            openViewer(bind, position, view)
        }
    }
}
