/*
 * Renders FileBean images and, on tap, opens ImagesActivity on the collected URLs at the tapped
 * image. The list of URLs and the start index both come from files when it is non-empty and from
 * dataList otherwise. Entries without an objectUrl are skipped in both, so positions and viewer
 * indexes line up.
 */
package com.app.djartisan.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemCommonGm150ImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle

class ImageAdapter150 (context: Context?) : InflatingListAdapter<FileBean, ItemCommonGm150ImgBinding>(context) {

    /**
     * 图片
     */
    var files: List<FileBean>? = null

    /**
     * 收集所有图片 URL
     */
    private val collectUrls: MutableList<String> get() {
        val list = mutableListOf<String>()
        // The getter rebuilds the list on each read, so it reflects the current files or dataList
        // at click time.
        val source = if (CollectionUtils.isEmpty(files)) dataList else files
        if (CollectionUtils.isEmpty(source)) return list
        source!!.forEach { fb ->
            if (fb != null && !TextUtils.isEmpty(fb.objectUrl)) {
                list.add(fb.objectUrl)
            }
        }
        return list
    }

    override fun bindItem(bind: ItemCommonGm150ImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)

        // 点击查看
        bind.itemImg.setOnClickListener { view ->
            onImageClick(position, view)
        }
    }

    private fun onImageClick(position: Int, _v: View) {
        if (!Throttle.tryAcquireWithInterval(300)) return

        val source = if (CollectionUtils.isEmpty(files)) dataList else files
        // The index is the number of earlier items that have a URL. For [A(url), B(no url),
        // C(url)], a tap at position 2 gives index 1, which opens C. If the source is null, the
        // raw position is used.
        val index = source?.take(position)?.count { fb -> fb != null && !TextUtils.isEmpty(fb.objectUrl) } ?: position
        ImagesActivity.start(context as Activity, collectUrls, index)
    }
}
