/*
 * Shows image thumbnails for a delivery step. The owner puts the full image list in files and
 * passes a possibly shorter prefix as the displayed items. Tapping any cell opens ImagesActivity
 * over the URLs of all files, starting at the tapped position. When more than four files exist,
 * the cell at index 3 overlays the total count.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemOrderDeliverProcessImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class DeliverImageAdapter(context: Context?) : InflatingListAdapter<FileBean, ItemOrderDeliverProcessImgBinding>(context) {
    /**
     * Must be set before setItems, because bindItem reads it for the count overlay and openPreview
     * returns early when it is empty.
     */
    var files: List<FileBean>? = null

    private fun openPreview(bind: ItemOrderDeliverProcessImgBinding, position: Int, view: View) {
        // Drops taps that Throttle rejects, so rapid repeated taps do not open several previews.
        if (!Throttle.tryAcquire()) return
        if (CollectionUtils.isEmpty(files)) return
        val imageList = ArrayList<String>()
        for (bean in files!!) {
            imageList.add(bean.objectUrl)
        }
        // Needs an Activity context because of the cast. The position is valid for imageList
        // because the displayed items are the first entries of files.
        ImagesActivity.start(context as Activity, imageList, bind.itemImg, position)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemOrderDeliverProcessImgBinding, item: FileBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item)
        // The last visible cell shows the total count when images were cut off
        if (!CollectionUtils.isEmpty(files) && files!!.size > 4 && position == 3) {
            bind.itemNum.setVisible()
            // For example, 7 files puts "共7张" on the fourth cell.
            bind.itemNum.text = "共" + files!!.size + "张"
        } else {
            bind.itemNum.setGone()
        }
        // Captures this bind's position, so a recycled view always opens the preview at its
        // current row.
        bind.itemLayout.setOnClickListener { v -> openPreview(bind, position, v) }
    }
}
