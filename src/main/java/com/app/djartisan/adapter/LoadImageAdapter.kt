/*
 * Loads each FileBean's objectUrl into a row image through ImageUtils, with an optional corner
 * radius and a placeholder resource passed at construction.
 */
package com.app.djartisan.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemCommonLoadImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.ImageUtils

class LoadImageAdapter(context: Context?, private val cornerRadius: Int? = null, private val placeholder: Int = 0): InflatingListAdapter<FileBean, ItemCommonLoadImgBinding>(context) {

    override fun bindItem(bind: ItemCommonLoadImgBinding, item: FileBean, position: Int) {
        // 设置圆角
        cornerRadius?.let {
            // The corner is set only when cornerRadius was given; a null value leaves the view's
            // existing corner setting.
            bind.itemImg.getRKViewAnimationBase().setRroundCorner(it)
        }

        // The context is cast to Activity, so this adapter needs an Activity context. The
        // placeholder defaults to 0.
        ImageUtils.loadImage(context as Activity, bind.itemImg, item.objectUrl, placeholder)
    }
}
