/*
 * Stand-in for the AutoLayout library's AutoTextView (com.zhy.autolayout), which no registry here
 * serves. Written from this app's callers, not from the library's code: a plain TextView.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoTextView extends AppCompatTextView {

    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
