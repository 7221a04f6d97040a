/*
 * Scrolls a RecyclerView smoothly to targetPosition with a LinearSmoothScroller whose speed is
 * tied to screen density and which lines the target up with the start of the list; when no layout
 * manager is set, nothing happens.
 */
package app.util2

import android.app.Activity
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object SmoothScrollUtil {

    /**
     * 平滑滚动到指定位置
     *
     * @param activity activity
     * @param recyclerView 要滚动的列表
     * @param targetPosition 目标位置
     */
    @JvmStatic
    fun smoothScrollToPosition(activity: Activity, recyclerView: RecyclerView, targetPosition: Int) {
        targetPosition.run {
            recyclerView.layoutManager?.startSmoothScroll(object : LinearSmoothScroller(activity) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel: at 480 dpi, 15 / 480 = 0.03125, so 1000 px take
                    // about 31 ms.
                    return 15f / displayMetrics.densityDpi
                }

                override fun getVerticalSnapPreference(): Int {
                    // -1 snaps the target's start edge to the start of the list.
                    return -1
                }

                override fun getHorizontalSnapPreference(): Int {
                    return -1
                }
            }.apply { this.targetPosition = this@run })
        }
    }
}
