/*
 * Text view that draws its glyphs with both fill and stroke, so text looks bolder by the stroke
 * width. The width comes from the paintStrokeWidth attribute, which defaults to 0, or from
 * setStrokeWidth. The width and style are applied to the text paint on every onDraw, before the
 * normal text drawing.
 */
package com.soltatro.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltatro.library.R;

public class ConTextView extends AppCompatTextView {

    private Float strokeWidth;

    public ConTextView(@NonNull Context context) {
        this(context, null, -1);
    }

    public ConTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ConTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConTextView);
        strokeWidth = typedArray.getFloat(R.styleable.ConTextView_paintStrokeWidth, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set on each draw so the paint carries the current field value when super draws the text.
        getPaint().setStrokeWidth(strokeWidth); //边框宽度
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /**
     * Only stores the value without calling invalidate, so the new width appears at the next
     * redraw.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
