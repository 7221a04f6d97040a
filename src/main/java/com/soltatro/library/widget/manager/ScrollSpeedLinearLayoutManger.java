/*
 * Only smoothScrollToPosition uses the speed. Each call builds a new scroller that reads
 * millisecondsPerInch when it measures, so initScroll affects every later scroll.
 */
package com.soltatro.library.widget.manager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scrolls run at a chosen speed; after initScroll they run at
 * the slower pace of 100 ms per inch instead of the default 25.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    private float millisecondsPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    /**
     * Slows smooth scrolling down so a scroll to a position can be followed by eye.
     */
    public void initScroll() {
        // The change stays for the life of this manager.
        millisecondsPerInch = 100f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel. For example, at 480 dpi a value of 100
                // gives about 0.21 ms per pixel, so 1000 px take about 208 ms, against about 52 ms
                // at 25.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
