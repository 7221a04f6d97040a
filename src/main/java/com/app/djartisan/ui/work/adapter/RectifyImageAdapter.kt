/*
 * Shows rectification image thumbnails and opens a full-screen preview on tap. The caller sets
 * files to the complete image list alongside the adapter's items. bindItem reads it for the count
 * overlay, and openImagePreview builds the preview URL list from it, so the two should hold the
 * same images in the same order.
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
import com.app.djartisan.databinding.ItemRectifyMattersDetailImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class RectifyImageAdapter(context: Context?) : InflatingListAdapter<FileBean, ItemRectifyMattersDetailImgBinding>(
    context
) {

    /**
     * This is the full image list, and the tapped position is passed as the preview's start index
     * into it.
     */
    var files: List<FileBean>? = null

    private fun openImagePreview(bind: ItemRectifyMattersDetailImgBinding, position: Int) {
        //限制查看图片的快速点击
        if (!Throttle.tryAcquire()) {
            return
        }
        if (CollectionUtils.isEmpty(files)) {
            return
        }
        val urls = arrayListOf<String>()
        files!!.forEach { bean -> urls.add(bean.objectUrl) }
        // The cast requires the adapter to be built with an Activity context.
        ImagesActivity.start(context as Activity, urls, bind.itemImg, position)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemRectifyMattersDetailImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item)
        val pics = files
        //超过4张时，第4项显示总数
        if (!CollectionUtils.isEmpty(pics) && pics!!.size > 4 && position == 3) {
            setVisible(bind.itemNum)
            bind.itemNum.text = "共" + pics.size + "张"
            //显示遮罩
            setVisible(bind.mask)
        } else {
            setGone(bind.itemNum)
            setGone(bind.mask)
        }
        bind.itemLayout.setOnClickListener { openImagePreview(bind, position) }
    }
}
