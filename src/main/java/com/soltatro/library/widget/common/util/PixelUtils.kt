package com.soltatro.library.widget.common.util

import android.content.Context

/**
 * 屏幕尺寸与 dp 换算
 */
object PixelUtils {

    /** dp 转 px，四舍五入 */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** 屏幕宽度，px */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 屏幕高度，px */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
