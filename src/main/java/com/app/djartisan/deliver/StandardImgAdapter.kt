/*
 * Shows standard construction images. Each one is loaded as a bitmap with Glide, compressed to the
 * list width and given a height that keeps its aspect ratio. The image view's tag holds the target
 * of its current load, which lets a recycled view cancel the old request and drop results that
 * arrive late.
 */
package com.app.djartisan.deliver

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.djartisan.databinding.ItemStandardConstrcutionImgBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.util2.ImageUtils

class StandardImgAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemStandardConstrcutionImgBinding>(context) {

    /**
     * Before a new load, the target that an earlier bind left in the tag is cleared, so a recycled
     * row does not keep an old request running for another item.
     */
    override fun bindItem(
        bind: ItemStandardConstrcutionImgBinding,
        item: FileBean,
        position: Int
    ) {
        (bind.itemImg.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        val target = object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The target width is the screen width less 96 scaled width units.
                val targetWidth = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(96)
                // Compression reports back through a callback. The result is applied only if the
                // tag still holds this target, because the row may have been rebound in the
                // meantime.
                ImageUtils.compressToJpeg(resource, targetWidth) { bitBack ->
                    if (bind.itemImg.tag !== this) return@compressToJpeg
                    // keep the image's aspect ratio at the target width
                    val targetHeight = targetWidth * bitBack.height / bitBack.width
                    // For a target width of 984 and a 1000×500 bitmap, the height is 984 × 500 /
                    // 1000 = 492.
                    val params: LinearLayout.LayoutParams = AutoLinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, targetHeight
                    )
                    params.topMargin = AutoUtils.getPercentHeightSize(16)
                    bind.itemImg.layoutParams = params
                    bind.itemImg.setImageBitmap(bitBack)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        // The tag must be set before into(), because the callback compares against it.
        bind.itemImg.tag = target
        Glide.with(context).asBitmap().load(item.objectUrl).into(target)
    }
}
