/*
 * Binds one room-measurement image row in the same way as the other tab holders: a total from
 * data.count, an image list built from data.measureImages or an empty-text fallback, and a row
 * click that opens MeasureRoomImgActivity. The activity is handed the constructor's imagePaths, so
 * the target list does not depend on which TabDto is bound. Visibilities are set in both branches
 * on every bind.
 */
package com.app.djartisan.artisan.tab

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as initImageList
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.adapter2.WrapImgAdapter
import com.app.djartisan.databinding.ItemMeasureRoomImgBinding
import com.app.djartisan.ui.otherartisan.activity.MeasureRoomImgActivity
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.GenericViewHolder

/**
 * 量房图
 */
class MeasureRoomImgViewHolder(
    val imagePaths: List<String>?,
    val bind: ItemMeasureRoomImgBinding
) :
    GenericViewHolder<TabDto>(bind) {

    /**
     * Throttled click handler; a refused Throttle.tryAcquire() means nothing opens, and the
     * context must be an Activity.
     */
    private fun openActivity(view: View) {
        if (!Throttle.tryAcquire()) return
        MeasureRoomImgActivity.start(context as Activity, imagePaths)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, itemCount: Int, adapterPosition: Int) {
        bind.allNum.text = "共${SafeUnbox.unbox(data.count)}张"
        if (!CollectionUtils.isEmpty(data.measureImages)) {
            bind.imgLayout.setVisible()
            bind.tvNoValue.setGone()
            // Each bind builds a new WrapImgAdapter and installs it before the items are set.
            val imgAdapter = WrapImgAdapter(context)
            bind.imgList.initImageList(imgAdapter)
            bind.imgList.adapter = imgAdapter
            imgAdapter.setItems(data.measureImages)
            // The !! is reached only after the non-empty check; 4 images show the count badge "4",
            // 2 images hide it.
            if (data.measureImages!!.size > 3) {
                bind.imgNumLayout.setVisible()
                bind.imgNum.text = data.measureImages!!.size.toString()
            } else {
                bind.imgNumLayout.setGone()
            }
        } else {
            bind.imgLayout.setGone()
            bind.tvNoValue.setVisible()
        }
        bind.itemLayout.setOnClickListener { openActivity(it) }
        // The last position, itemCount minus 1, is the only one that shows the bottom line.
        if (adapterPosition == itemCount - 1) {
            bind.bottomLine.setVisible()
        } else {
            bind.bottomLine.setGone()
        }
    }
}
