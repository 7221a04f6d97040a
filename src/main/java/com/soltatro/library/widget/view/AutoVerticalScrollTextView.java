/*
 * Switches between two single-line TextViews made by makeView, using the slide animations that
 * next() installs on the switcher.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One line of text that scrolls up to the next text: call next() and then setText() to slide the
 * old line out at the top while the new one comes in from the bottom.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long DURATION = 300;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher needs the factory to build its two text views before any setText.
        setFactory(this);
    }

    /**
     * Sets the slide-up animations for the following setText.
     */
    public void next() {
        // Positions are fractions of the view's own height: the new line starts one height below,
        // and the old one ends one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        // Keeps each view at its end position after the 300 ms slide.
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        // One line with an ellipsis, so long text never makes the line taller.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        // 13 is in scaled pixels, the unit of setTextSize(float).
        textView.setTextSize(13);
        return textView;
    }
}
