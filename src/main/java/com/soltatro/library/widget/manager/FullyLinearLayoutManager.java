/*
 * Lets the list measure itself to fit its content and refuses vertical scrolling.
 */
package com.soltatro.library.widget.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list inside a scrolling page: the list takes the height of all its items and leaves
 * the scrolling to the page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        // With false, the list does not take vertical drags, and they reach the enclosing
        // scrolling page.
        return false;
    }
}
