/*
 * Smooth scroller with a density-based speed that snaps the target item to the list's start.
 */
package com.app.djartisan.ui.callgood.activity

import android.app.Activity
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(activity: Activity) : LinearSmoothScroller(activity) {

    //根据屏幕密度设置滑动速度
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Returns milliseconds per pixel, which works out to 10 ms per inch; at 440 dpi each pixel
        // takes about 0.023 ms.
        return 10.0f / displayMetrics.densityDpi
    }

    //目标项对齐到起始位置
    override fun getVerticalSnapPreference(): Int {
        return -1
    }

    //目标项对齐到起始位置
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }
}
