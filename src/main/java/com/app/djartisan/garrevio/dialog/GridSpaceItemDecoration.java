/*
 * Spaces the items of a grid RecyclerView. Horizontal insets are split per column so that every
 * cell loses the same width, and every row except the first gets a top gap of verticalSpacing.
 */
package com.app.djartisan.garrevio.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述: grid 间隔
 */

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String tag = "GridSpaceItemDecoration";
    private int spanCount;
    private int verticalSpacing;
    private int spacing;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int column = pos % spanCount; // 计算每个view在哪一列
        // With spanCount 3 and spacing 30, the three columns get left/right insets of 0/20, 10/10
        // and 20/0. Each cell gives up 20 in total, and each gap between neighbouring cells is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (pos >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
