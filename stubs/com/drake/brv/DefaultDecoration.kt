/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: an item decoration that
 * leaves a gap of setDivider px between items as its orientation says (rows, columns or both in a
 * grid); with includeVisible the gap is also left at the list's outer edges.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * Only gaps are set here; nothing is drawn in them, unlike BRV's DefaultDecoration, which can
 * paint a colour or drawable into each divider.
 */
open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var size = 0

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    var includeVisible: Boolean = false

    /** The gap in px, or in dp when dp is true. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val edge = if (includeVisible) size else 0
        when (orientation) {
            DividerOrientation.HORIZONTAL ->
                outRect.set(0, if (position == 0) edge else 0, 0, if (position == count - 1) edge else size)
            DividerOrientation.VERTICAL ->
                outRect.set(if (position == 0) edge else 0, 0, if (position == count - 1) edge else size, 0)
            DividerOrientation.GRID -> gridOffsets(outRect, position, count, parent)
        }
    }

    private fun gridOffsets(outRect: Rect, position: Int, count: Int, parent: RecyclerView) {
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val lookup = manager?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, spanCount) ?: 0
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
        val lastRow = lookup?.getSpanGroupIndex(count - 1, spanCount) ?: count - 1
        val endColumn = column + spanSize
        if (includeVisible) {
            outRect.left = size - column * size / spanCount
            outRect.right = endColumn * size / spanCount
            outRect.top = if (row == 0) size else 0
            outRect.bottom = size
        } else {
            outRect.left = column * size / spanCount
            outRect.right = size - endColumn * size / spanCount
            outRect.top = 0
            outRect.bottom = if (row == lastRow) 0 else size
        }
    }
}
