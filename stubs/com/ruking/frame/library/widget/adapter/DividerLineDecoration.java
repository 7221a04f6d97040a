/*
 * Stand-in for RukingFrame's DividerLineDecoration (com.ruking.frame.library), which no registry here
 * serves. Written from this app's callers, not from the library's code: a 1 px light grey line below
 * every item of a vertical list but the last.
 */
package com.ruking.frame.library.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerLineDecoration extends RecyclerView.ItemDecoration {
    private static final int LINE_COLOR = 0xFFEBEBEB;
    private final Paint paint = new Paint();
    private final int height = 1;

    public DividerLineDecoration(Context context) {
        paint.setColor(LINE_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
