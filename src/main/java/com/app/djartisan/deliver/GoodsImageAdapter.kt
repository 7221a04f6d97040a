/*
 * Loads each goods image through Glide as a bitmap into a custom target kept in the image view's
 * tag. The bitmap is compressed to screen width, and the view is then sized to the full row width
 * with a height that keeps the bitmap's aspect ratio. The tag lets a recycled row cancel its old
 * request, and it lets late callbacks check whether they still own the view.
 */
package com.app.djartisan.deliver

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import com.app.djartisan.databinding.ItemCallGoodsImgBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.network.bean.eshop.GoodsImageBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

import app.util2.ImageUtils

/**
 *  商品图片适配器
 */
class GoodsImageAdapter(context: Context?) : InflatingListAdapter<GoodsImageBean, ItemCallGoodsImgBinding>(context) {

    override fun bindItem(bind: ItemCallGoodsImgBinding, item: GoodsImageBean, position: Int) {
        (bind.itemImg.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val screenWidth: Int = RKWindowUtil.getScreenWidth(context)
                val bitBack: Bitmap = resource
                // After compression the result is shown only if the tag still holds this target. A
                // row rebound to another item in the meantime ignores it.
                ImageUtils.compressToJpeg(bitBack, screenWidth) { bm ->
                    if (bind.itemImg.tag === this) showScaledBitmap(screenWidth, bind, bm!!)
                }
            }
        }
        bind.itemImg.tag = target
        Glide.with(context).asBitmap().load(item.imageUrl).into(target)
    }

    private fun showScaledBitmap(screenWidth: Int, bind: ItemCallGoodsImgBinding, bitBack: Bitmap) {
        // Example: a 1080 screen and an 800 by 600 bitmap give 1080 * 600 / 800 = 810. Integer
        // division truncates any fraction.
        val imageHeight = screenWidth * bitBack.getHeight() / bitBack.getWidth()
        // MATCH_PARENT makes the width fill the row, so only the height is computed.
        val layoutParams = AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight)
        bind.itemImg.setLayoutParams(layoutParams)
        bind.itemImg.setImageBitmap(bitBack)
    }

}
