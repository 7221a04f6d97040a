/*
 * Shows a list of FileBean images. Tapping one opens ImagesActivity with every displayable URL and
 * the index of the tapped image within that URL list.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemSingleDesignBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class SingleDesignAdapter(context: Context?)
    : InflatingListAdapter<FileBean, ItemSingleDesignBinding>(context) {

    /**
     * Collects the URLs in list order, skipping null items and empty objectUrl values. It returns
     * an empty list when there are no items.
     */
    private fun collectImageUrls(): List<String> {
        val images = ArrayList<String>()
        if (CollectionUtils.isEmpty(items)) {
            return images
        }
        items.forEach {
            if (it != null && !TextUtils.isEmpty(it.objectUrl)) {
                images.add(it.objectUrl!!)
            }
        }
        return images
    }

    private fun onImageClick(position: Int, v: View?) {
        if (Throttle.tryAcquireWithInterval(300)) {
            // Taps are dropped unless Throttle.tryAcquireWithInterval(300) allows them. The start
            // index counts displayable items before the tapped position, so it lines up with the
            // filtered list. For example, with items [a, item with empty url, c], tapping c at
            // position 2 gives index 1.
            ImagesActivity.start(context as Activity, collectImageUrls(), items.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) })
        }
    }

    override fun bindItem(bind: ItemSingleDesignBinding, item: FileBean, position: Int) {
        ImageLoadUtil.displayImage(bind.itemImg, item.objectUrl)
        bind.itemImg.setOnClickListener { v -> onImageClick(position, v) }
    }
}
