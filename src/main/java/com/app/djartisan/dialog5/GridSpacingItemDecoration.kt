/*
 * Adds gaps between RecyclerView items. In a grid, every row but the first gets a top gap, and
 * every item outside the first column gets a right gap. In any other layout, every item but the
 * first gets a top gap.
 */
package com.app.djartisan.dialog5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zhy.autolayout.utils.AutoUtils

class GridSpacingItemDecoration(
    private val spacing: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount
        if (spanCount != null) {
            val position = parent.getChildLayoutPosition(view)
            val spacingSize = AutoUtils.getPercentHeightSize(spacing)
            // Positions 0 to spanCount - 1 form the first row. With spanCount 4, position 5 gives
            // (5 + 1) % 4 = 2, so it gets both gaps; position 4 gives 1, so it has no right gap.
            if (position > spanCount - 1) {
                // 非首行：设置顶部间距，除首列外设置右侧间距
                outRect.set(0, spacingSize, if ((position + 1) % spanCount == 1) 0 else spacingSize, 0)
            } else {
                // 首行：不设顶部间距，除首列外设置右侧间距
                outRect.set(0, 0, if ((position + 1) % spanCount == 1) 0 else spacingSize, 0)
            }
        } else {
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.set(0, AutoUtils.getPercentHeightSize(spacing), 0, 0)
            }
        }
    }
}
