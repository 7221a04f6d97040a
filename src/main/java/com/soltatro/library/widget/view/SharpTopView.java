/*
 * Draws a filled triangle pointing up, 25 px wide and 15 px tall, with its base along the bottom
 * edge and its apex at the top centre, in a colour given as a string.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

public class SharpTopView extends View {

    private int sharpWidth = 0;
    private int sharpHeight = 0;

    public SharpTopView(Context context) {
        super(context);
        initSize();
    }

    public SharpTopView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initSize();
    }

    public SharpTopView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SharpTopView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSize();
    }

    /**
     * Sizes are raw pixels and are not scaled by density.
     */
    private void initSize() {
        sharpWidth = 25;
        sharpHeight = 15;
    }

    private String paintColor;

    /**
     * Takes effect at the next draw; the string is parsed by Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse.
     */
    public void setPaintColor(String paintColor) {
        this.paintColor = paintColor;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        if(TextUtils.isEmpty(paintColor)){
            // A null or empty colour falls back to this default, which is then kept in the field.
            paintColor = "#F9F9F9";
        }
        paint.setColor(Color.parseColor(paintColor));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1F);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // The path runs from bottom-left to bottom-right and up to the apex at x 12.5; close adds
        // the left edge.
        path.moveTo(0, sharpHeight);
        path.lineTo(sharpWidth, sharpHeight);
        path.lineTo(sharpWidth / 2f, 0);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view always measures to the triangle's size, overriding the parent's measure specs.
        setMeasuredDimension(sharpWidth, sharpHeight);
    }
}
