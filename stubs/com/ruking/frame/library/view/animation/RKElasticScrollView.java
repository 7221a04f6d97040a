/*
 * Stand-in for RukingFrame's RKElasticScrollView (com.ruking.frame.library), which no registry here
 * serves. Written from this app's callers, which only look it up: a scroll view that always shows the
 * platform's over-scroll edge effect.
 */
package com.ruking.frame.library.view.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RKElasticScrollView extends ScrollView {

    public RKElasticScrollView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    public RKElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    public RKElasticScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
}
