/*
 * Stand-in for the AutoLayout library's AutoRecyclerView (com.zhy.autolayout), which no registry here
 * serves. Written from this app's callers, not from the library's code: a plain RecyclerView.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AutoRecyclerView extends RecyclerView {

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
