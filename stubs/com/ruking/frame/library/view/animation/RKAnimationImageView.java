/*
 * Stand-in for RukingFrame's RKAnimationImageView (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: an image view whose background shape
 * (solid colour, stroke, corners), press effect and clickability are set through
 * getRKViewAnimationBase(); setBackgroundColor sets the shape's solid colour.
 */
package com.ruking.frame.library.view.animation;

import android.content.Context;
import android.util.AttributeSet;

import com.ruking.frame.library.view.animation.base.RKViewAnimationBase;
import androidx.appcompat.widget.AppCompatImageView;

public class RKAnimationImageView extends AppCompatImageView {
    private RKViewAnimationBase viewAnimationBase;

    public RKAnimationImageView(Context context) {
        super(context);
        viewAnimationBase = new RKViewAnimationBase(this);
    }

    public RKAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewAnimationBase = new RKViewAnimationBase(this);
    }

    public RKAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewAnimationBase = new RKViewAnimationBase(this);
    }

    public RKViewAnimationBase getRKViewAnimationBase() {
        return viewAnimationBase;
    }

    @Override
    public void setBackgroundColor(int color) {
        if (viewAnimationBase == null) {
            super.setBackgroundColor(color);
        } else {
            viewAnimationBase.setSolidColor(color);
        }
    }

    @Override
    public boolean performClick() {
        return viewAnimationBase.isOnClickable() && super.performClick();
    }
}
