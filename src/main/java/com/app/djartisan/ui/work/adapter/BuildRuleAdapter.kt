/*
 * Loads each rule image as a bitmap and shows it at a fixed width, with a height that keeps the
 * image's aspect ratio. bindItem works out the target width and starts a Glide bitmap request
 * whose result goes to BuildRuleImageTarget. The target resizes the row's ImageView, scales the
 * bitmap to that width, and sets it once the scaling callback delivers a non-null result.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.ImageUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBuildRuleBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.utils.AutoUtils

class BuildRuleAdapter(context: Context?) : InflatingListAdapter<FileBean, ItemBuildRuleBinding>(
    context
) {

    class BuildRuleImageTarget(private val width: Int, private val binding: ItemBuildRuleBinding, view: ImageView) : ImageViewTarget<Bitmap>(view) {

        /**
         * 图片加载完成时响应
         * @param resource 图片Bitmap资源
         * @param transition 图片过渡动画
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The height keeps the source aspect ratio: with width 1000 and a 500×250 bitmap, 1000
            // × 250 / 500 gives 500.
            val height = (width * resource.height.toDouble() / resource.width.toDouble()).toInt()
            val layoutParams = LinearLayout.LayoutParams(width, height)
            binding.ruleImg.layoutParams = layoutParams
            // The scaled bitmap arrives through this callback, and showRuleBitmap drops a null
            // result.
            ImageUtils.scaleToWidth(resource, width) {
                finalBitmap -> showRuleBitmap(binding, finalBitmap)
            }
        }

        private fun showRuleBitmap(binding: ItemBuildRuleBinding, finalBitmap: Bitmap?) {
            if (finalBitmap == null) return
            binding.ruleImg.setImageBitmap(finalBitmap)
        }

        /**
         * ImageViewTarget requires this method, but it is left empty because onResourceReady sets
         * the image itself through the scaling path.
         */
        override fun setResource(bitmap: Bitmap?) {}
    }

    /**
     * 按屏幕宽度加载规则图片
     * @param bind item-binding
     * @param item item的数据
     * @param position item的下标
     */
    override fun bindItem(bind: ItemBuildRuleBinding, item: FileBean, position: Int) {
        // The width is the screen width minus a margin that AutoUtils scales from 64. The same
        // value sizes the row's layout params and the bitmap scaling.
        val width = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(64)
        // The same default image serves as both placeholder and error image, and asBitmap is
        // needed because the target works on Bitmap.
        Glide.with(context).applyDefaultRequestOptions(RequestOptions().error(R.mipmap.default_image)
            .placeholder(R.mipmap.default_image)).asBitmap().load(item.objectUrl).into(BuildRuleImageTarget(width, bind, bind.ruleImg))// 加载图片
    }
}
