/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: the grid layout manager
 * that grid() puts on a RecyclerView; it can be kept from scrolling. (The app shows no hovering
 * headers, so it has none.)
 */
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

open class HoverGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    var scrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()
}
