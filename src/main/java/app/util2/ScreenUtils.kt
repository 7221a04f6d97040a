/*
 * Reads display sizes in pixels for the current activity. hasNavigationBar compares the real
 * display height with the usable height from getScreenHeight; for example, 2340 real against 2214
 * usable gives true. getNavigationBarHeight reads the system dimension resource and returns 0 when
 * that resource does not exist, whether or not the bar is shown.
 */
package app.util2

import android.app.Activity
import android.graphics.Point
import android.util.DisplayMetrics

/**
 * 屏幕与导航栏尺寸
 */
object ScreenUtils {

    /** 可用屏幕高度 (不含导航栏)，px */
    @JvmStatic
    fun getScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /** 当前是否显示导航栏：真实屏幕高度大于可用高度 */
    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        val real = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealSize(real)
        return real.y > getScreenHeight(activity)
    }

    /** 导航栏高度，px */
    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
