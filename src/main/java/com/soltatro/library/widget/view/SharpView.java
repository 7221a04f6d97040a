/*
 * Draws a filled triangle in a fixed colour, pointing down, 30 px wide and 18 px tall, with its
 * base along the top edge.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

public class SharpView extends View {

    private int sharpWidth = 0;
    private int sharpHeight = 0;

    public SharpView(Context context) {
        super(context);
        initSize();
    }

    public SharpView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initSize();
    }

    public SharpView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SharpView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSize();
    }

    /**
     * Sizes are raw pixels and are not scaled by density.
     */
    private void initSize() {
        sharpWidth = 30;
        sharpHeight = 18;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F3F4F5"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1F);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // With no moveTo, the path starts at the origin, so it runs from top-left to top-right and
        // then down to the apex at (15, 18).
        path.lineTo(sharpWidth, 0);
        path.lineTo(sharpWidth / 2f, sharpHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size always equals the triangle, whatever the parent's specs allow, and
        // padding is not added.
        setMeasuredDimension(sharpWidth, sharpHeight);
    }
}
