/*
 * Stand-in for RukingFrame's RKViewAnimationBase (com.ruking.frame.library), which no registry here
 * serves. Written from this app's callers, not from the library's code: the shape helper of the
 * RKAnimation views. Its setters rebuild the view's background as a GradientDrawable with the solid
 * colour, stroke and corner radii set (in px); the press effect scales the view down while pressed;
 * a view that is not "on clickable" ignores clicks.
 */
package com.ruking.frame.library.view.animation.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RKViewAnimationBase {
    private static final float PRESSED_SCALE = 0.95f;
    private static final long PRESS_DURATION = 100;

    private final View view;
    private Integer solidColor;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int roundCorner;
    private int roundCornerTopRight = -1;
    private int roundCornerBottomRight = -1;
    private boolean onClickable = true;

    public RKViewAnimationBase(View view) {
        this.view = view;
        setAnimationEffect(true);
    }

    /** The fill colour; the RKAnimation views route setBackgroundColor here. */
    public void setSolidColor(int color) {
        solidColor = color;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        apply();
    }

    /** The radius of every corner that has no radius of its own. */
    public void setRroundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
        apply();
    }

    public void setRoundCornerTopRight(int radius) {
        roundCornerTopRight = radius;
        apply();
    }

    public void setRoundCornerBottomRight(int radius) {
        roundCornerBottomRight = radius;
        apply();
    }

    /** Turns the press effect (scale down while pressed) on or off. */
    public void setAnimationEffect(boolean animationEffect) {
        if (!animationEffect) {
            view.setStateListAnimator(null);
            return;
        }
        StateListAnimator animator = new StateListAnimator();
        animator.addState(new int[]{android.R.attr.state_pressed}, scaleTo(PRESSED_SCALE));
        animator.addState(new int[0], scaleTo(1f));
        view.setStateListAnimator(animator);
    }

    public boolean isOnClickable() {
        return onClickable;
    }

    /** The same flag under the getter name that Kotlin callers read as {@code onClickable}. */
    public boolean getOnClickable() {
        return onClickable;
    }

    public void setOnClickable(boolean onClickable) {
        this.onClickable = onClickable;
    }

    private AnimatorSet scaleTo(float scale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        set.setDuration(PRESS_DURATION);
        return set;
    }

    private void apply() {
        if (solidColor == null) {
            // keeps a colour that the layout gave as background
            Drawable background = view.getBackground();
            solidColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        float topLeft = roundCorner;
        float topRight = radius(roundCornerTopRight);
        float bottomRight = radius(roundCornerBottomRight);
        float bottomLeft = roundCorner;
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }

    private float radius(int corner) {
        return corner >= 0 ? corner : roundCorner;
    }
}
