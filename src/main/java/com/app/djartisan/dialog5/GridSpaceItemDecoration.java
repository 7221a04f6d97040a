/*
 * Adds spacing to grid RecyclerView items by splitting each horizontal gap between left and right
 * offsets by column, so columns stay equal width, and gives every row after the first a top
 * offset.
 */
package com.app.djartisan.dialog5;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String tag = "GridSpaceItemDecoration";
    private int spanCount;
    private int verticalSpacing;
    private int spacing;
    public GridSpaceItemDecoration(int spanCount, int verticalSpacing,int spacing) {
        super();
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount; // item column
        // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 0, 10, 20 and right
        // 20, 10, 0, so each gap between neighbours is 30 and the outer edges get none.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;// item top
        }
    }
}
