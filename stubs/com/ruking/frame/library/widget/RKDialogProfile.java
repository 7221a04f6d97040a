/*
 * Stand-in for RukingFrame's RKDialogProfile (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: the look of an RKDialog's panel, built
 * into a GradientDrawable: fill colour (the constructor's ARGB colour, or a colour set later), stroke,
 * and corner radii in px.
 */
package com.ruking.frame.library.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

public class RKDialogProfile {
    private int backgroundColor;
    private int backgroundColorRes;
    private int strokeWidth;
    private int strokeColor;
    private int strokeColorRes;
    private int roundCorner;
    private int roundCornerTopLeft = -1;
    private int roundCornerTopRight = -1;

    public RKDialogProfile(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public RKDialogProfile setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundColorRes = 0;
        return this;
    }

    public RKDialogProfile setBackgroundColorRes(int colorRes) {
        backgroundColorRes = colorRes;
        return this;
    }

    public RKDialogProfile setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public RKDialogProfile setStrokeColorRes(int colorRes) {
        strokeColorRes = colorRes;
        return this;
    }

    /** The radius of every corner that has no radius of its own. */
    public RKDialogProfile setRroundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
        return this;
    }

    public RKDialogProfile setRoundCornerTopLeft(int radius) {
        roundCornerTopLeft = radius;
        return this;
    }

    public RKDialogProfile setRoundCornerTopRight(int radius) {
        roundCornerTopRight = radius;
        return this;
    }

    GradientDrawable createBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColorRes != 0 ? ContextCompat.getColor(context, backgroundColorRes) : backgroundColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColorRes != 0 ? ContextCompat.getColor(context, strokeColorRes) : strokeColor);
        }
        float topLeft = roundCornerTopLeft >= 0 ? roundCornerTopLeft : roundCorner;
        float topRight = roundCornerTopRight >= 0 ? roundCornerTopRight : roundCorner;
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                roundCorner, roundCorner, roundCorner, roundCorner});
        return drawable;
    }
}
