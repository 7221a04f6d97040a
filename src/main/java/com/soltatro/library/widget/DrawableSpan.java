/*
 * getSize reports the drawable's width and stretches the line's metrics so that a drawable taller
 * than the text fits. draw then places the drawable with its middle on the text's middle rather
 * than on the baseline.
 */
package com.soltatro.library.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Shows a drawable in place of the characters it spans, centred on the line of text. The drawable
 * must have its bounds set.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            // ascent is negative and descent positive. For example, ascent -40 and descent 10 give
            // a centre of -15, and an 80 px drawable widens the line to ascent -55 and descent 25.
            int textCentre = (metrics.descent + metrics.ascent) / 2;
            fm.ascent = Math.min(metrics.ascent, textCentre - height / 2);
            fm.descent = Math.max(metrics.descent, textCentre + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is bounds.right, which equals the drawable's width only when its bounds start
        // at 0.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int textCentre = y + (metrics.descent + metrics.ascent) / 2;
        canvas.save();
        canvas.translate(x, textCentre - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
