/*
 * Shows thumbnails from a subset of FileBean items, while images holds the full list that the
 * caller sets. The fourth cell gets a total-count label when the full list has more than four
 * files. Tapping any cell opens ImagesActivity with every file's objectUrl, starting at the tapped
 * position.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemWorkAcceptDetailImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import java.util.ArrayList

class ImageGridAdapter(context: Context?) : InflatingListAdapter<FileBean, ItemWorkAcceptDetailImgBinding>(context) {
    /**
     * Full list, separate from the displayed items; it drives the count label and the viewer.
     */
    var images: List<FileBean>? = null

    private fun onItemClick(owner: ImageGridAdapter, bind: ItemWorkAcceptDetailImgBinding, position: Int) {
        // Rapid repeat taps are dropped by Throttle.
        if (!Throttle.tryInvoke()) return
        if (CollectionUtils.isEmpty(owner.images)) return
        val list = ArrayList<String>()
        for (file in owner.images!!) {
            list.add(file.objectUrl)
        }
        // The position indexes the full list correctly because the displayed items are its first
        // entries. The context must be an Activity or the cast throws.
        ImagesActivity.start(owner.context as Activity, list, bind.itemImg, position)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWorkAcceptDetailImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item)
        // For example, 6 images puts a label reading a total of 6 on position 3.
        if (!CollectionUtils.isEmpty(images) && images!!.size > 4 && position == 3) {
            bind.itemNum.setVisible()
            bind.itemNum.text = "共" + images!!.size + "张"
        } else {
            bind.itemNum.setGone()
        }
        // The listener is set again on every bind, so it captures this row's current position.
        bind.itemLayout.setOnClickListener { onItemClick(this@ImageGridAdapter, bind, position) }
    }
}
