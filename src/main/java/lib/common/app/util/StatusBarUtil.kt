package lib.common.app.util

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * 状态栏图标颜色
 */
object StatusBarUtil {

    /**
     * @param light true 时状态栏为浅色背景、深色图标；false 时为深色背景、浅色图标
     */
    @JvmStatic
    fun setStatusBarLight(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = light
    }
}
