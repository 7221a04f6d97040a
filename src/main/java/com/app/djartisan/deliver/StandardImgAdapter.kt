package com.app.djartisan.deliver

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.djartisan.databinding.ItemStandardConstrcutionImgBinding
import com.bumptech.glide.c_2
import com.bumptech.glide.t.l.e_2
import com.bumptech.glide.t.m.f_2
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.util2.ImageUtils

class StandardImgAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemStandardConstrcutionImgBinding>(context) {

    override fun bindItem(
        bind: ItemStandardConstrcutionImgBinding,
        item: FileBean,
        position: Int
    ) {
        c_2.D(context).u().q(item.objectUrl).l1(object : e_2<Bitmap>() {

            override fun j(
                resource: Bitmap,
                transition: f_2<in Bitmap>?
            ) {
                // The target width is the screen width minus 96 scaled units. For example, 1080 -
                // 96 = 984 px when the scale is 1.
                val targetWidth = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(96)
                ImageUtils.compressToJpeg(resource, targetWidth) { bitBack ->
                    // keep the image's aspect ratio at the target width
                    val targetHeight = targetWidth * bitBack.height / bitBack.width
                    // Integer maths truncates: a 2000x1000 bitmap at 984 px wide gets 984 * 1000 /
                    // 2000 = 492 px. A zero-width bitmap would throw.
                    val params: LinearLayout.LayoutParams = AutoLinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, targetHeight
                    )
                    // Fresh params are set on every load, replacing whatever a recycled row had.
                    params.topMargin = AutoUtils.getPercentHeightSize(16)
                    bind.itemImg.layoutParams = params
                    bind.itemImg.setImageBitmap(bitBack)
                }
            }

            override fun i(placeholder: Drawable?) {}
        })
    }
}
