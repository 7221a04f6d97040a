/*
 * Shows each file bean as a thumbnail and opens a full-screen image viewer on tap. The viewer gets
 * only the beans that have a nonempty objectUrl. openImageViewer therefore turns the adapter
 * position into an index within the filtered list that imageUrls builds.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import com.app.djartisan.databinding.ItemSimplePhotoBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class PhotoAdapter(context: Context?) : InflatingListAdapter<FileBean, ItemSimplePhotoBinding>(context) {

    override fun bindItem(binds: ItemSimplePhotoBinding?, bean: FileBean?, position: Int) {
        bean?.let {
            if (!TextUtils.isEmpty(it.objectUrl)) {
                ImageLoadUtil.loadImageDefault(binds!!.img, it.objectUrl)
            }
        }
        binds!!.img.setOnClickListener { view -> openImageViewer(this, position, view) }
    }

    private fun openImageViewer(adapter: PhotoAdapter, position: Int, view: View) {
        // The tapped position is mapped to its start index within the filtered URL list.
        val index = adapter.items.take(position).count { it != null && !TextUtils.isEmpty(it.objectUrl) }
        ImagesActivity.start(adapter.context as Activity, adapter.imageUrls, index)
    }

    /**
     * Rebuilt on every read. It skips null beans and empty URLs, and it is empty when items is
     * empty.
     */
    private val imageUrls: MutableList<String>
        get() {
            val urls = ArrayList<String>()
            if (CollectionUtils.isEmpty(items)) {
                return urls
            }
            for (bean in items) {
                if (bean != null && !TextUtils.isEmpty(bean.objectUrl)) {
                    urls.add(bean.objectUrl)
                }
            }
            return urls
        }
}
