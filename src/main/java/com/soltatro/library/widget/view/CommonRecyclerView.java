/*
 * Keeps the caller's adapter in innerAdapter. While at least one header or footer view is set,
 * RecyclerView is given a HeaderFooterAdapter built over innerAdapter instead. addHeaderView and
 * addFooterView each replace the one stored view and rebuild the wrapping through setAdapter, so
 * they work whether they are called before or after the adapter is set. innerObserver turns every
 * change the inner adapter reports into a full notifyDataSetChanged on the wrapper.
 * DividerDecoration does not depend on the wrapping and reads whatever adapter the RecyclerView
 * holds.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.library.widget.view.adapter.HeaderFooterAdapter;

import java.util.ArrayList;

/**
 * RecyclerView that can show a header and a footer view around its adapter's items. Once a header
 * or footer is added the adapter is shown through a {@link HeaderFooterAdapter}; changes the inner
 * adapter reports are passed on to it.
 */
public class CommonRecyclerView extends RecyclerView {

    /**
     * Each list holds at most one view, because the add methods clear it first; the same list
     * objects are handed to every HeaderFooterAdapter built.
     */
    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();
    /**
     * The caller's adapter, kept unwrapped so rewrap can wrap it again after a header or footer
     * change.
     */
    private Adapter innerAdapter;
    /**
     * Non-null only while innerAdapter is shown wrapped, which is also exactly when innerObserver
     * is registered on it.
     */
    private HeaderFooterAdapter wrapAdapter;
    /**
     * Registered on innerAdapter only while it is wrapped. Every range callback falls back to
     * onChanged, a full refresh of the wrapper, rather than translating inner positions into
     * wrapper positions.
     */
    private final AdapterDataObserver innerObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public CommonRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CommonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier header rather than adding a second one, then rewraps the current
     * adapter; with no adapter yet, the header takes effect at the next setAdapter.
     */
    public void addHeaderView(View view) {
        headerViews.clear();
        headerViews.add(view);
        rewrap();
    }

    /**
     * Same rule as addHeaderView: one footer at most, applied now or at the next setAdapter.
     */
    public void addFooterView(View view) {
        footerViews.clear();
        footerViews.add(view);
        rewrap();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is registered only when the old adapter was wrapped, so it is removed only
        // then. rewrap passes the same adapter back in, so this removal has to come before the new
        // registration, or the adapter would hold the observer twice.
        if (innerAdapter != null && wrapAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter = adapter;
        wrapAdapter = null;
        // Wraps only when a header or footer exists; otherwise RecyclerView gets the caller's
        // adapter directly and innerObserver stays unregistered.
        if (adapter != null && (!headerViews.isEmpty() || !footerViews.isEmpty())) {
            wrapAdapter = new HeaderFooterAdapter(headerViews, footerViews, adapter);
            adapter.registerAdapterDataObserver(innerObserver);
            super.setAdapter(wrapAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    /**
     * Re-runs setAdapter with the same inner adapter so a new header or footer takes effect; with
     * no adapter set there is nothing to wrap yet.
     */
    private void rewrap() {
        if (innerAdapter != null) {
            setAdapter(innerAdapter);
        }
    }

    /**
     * A thin light-grey line under every item but the last, inset leftInset pixels from the left
     * and rightInset pixels from the right.
     */
    public static class DividerDecoration extends ItemDecoration {
        private final int leftInset;
        private final int rightInset;
        private final Paint paint = new Paint();

        /**
         * Insets are in pixels; the colour is fixed.
         */
        public DividerDecoration(int leftInset, int rightInset) {
            this.leftInset = leftInset;
            this.rightInset = rightInset;
            paint.setColor(Color.parseColor("#f2f2f2"));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // Reserves a 1-pixel gap under every item except the last one the adapter reports. For
            // example, with 5 items, positions 0 to 3 get the gap and position 4 gets none.
            // NO_POSITION views get no gap.
            int position = parent.getChildAdapterPosition(view);
            Adapter adapter = parent.getAdapter();
            if (adapter != null && position != NO_POSITION && position < adapter.getItemCount() - 1) {
                outRect.set(0, 0, 0, 1);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                return;
            }
            // The line spans the padded width less the insets; for example, width 1080, no padding
            // and insets 30 and 0 draw the line from x 30 to 1080.
            int left = parent.getPaddingLeft() + leftInset;
            int right = parent.getWidth() - parent.getPaddingRight() - rightInset;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Uses the same rule as getItemOffsets, so lines are drawn only into gaps that
                // were reserved.
                if (position == NO_POSITION || position >= adapter.getItemCount() - 1) {
                    continue;
                }
                // Fills the 1-pixel gap directly below the child.
                int top = child.getBottom();
                canvas.drawRect(left, top, right, top + 1, paint);
            }
        }
    }
}
