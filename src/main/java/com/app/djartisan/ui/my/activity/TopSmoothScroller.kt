/*
 * Scrolls a RecyclerView smoothly to a target item and stops with that item at the start edge.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(activity: Activity): LinearSmoothScroller(activity) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Works out to 15 ms per inch, given as ms per pixel: at 480 dpi each pixel takes 15/480 =
        // 0.03125 ms.
        return 15f / displayMetrics.densityDpi
    }

    // 使目标项目在顶部
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    // 使目标项目在顶部
    override fun getVerticalSnapPreference(): Int {
        return -1
    }

}
