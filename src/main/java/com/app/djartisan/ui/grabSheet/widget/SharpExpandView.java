/*
 * Draws a filled triangle of fixed size, used as the arrow linking a popup to its anchor.
 * setColorAndDirection() sets its color and whether the tip points up or down, then schedules a
 * redraw. The measured size is always the triangle's own width and height, whatever the parent
 * offers.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SharpExpandView extends View {
    private int arrowWidth = 30;
    private int arrowHeight = 18;
    private int arrowColor = 0x99000000;
    /**
     * Any other value draws nothing, since onDraw adds no points to the path for it.
     */
    private int arrowDirection = 1;//1 points down, 0 points up

    public SharpExpandView(Context context) {
        super(context);
        initDefaults();
    }

    public SharpExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public SharpExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    private void initDefaults() {
        arrowWidth = 30;
        arrowHeight = 18;
    }

    public void setColorAndDirection(int arrowColor, int arrowDirection) {
        this.arrowColor = arrowColor;
        this.arrowDirection = arrowDirection;
        // postInvalidate() can be called from any thread; the new color and direction take effect
        // on the next draw.
        postInvalidate();
    }

    public void resetSize(int width, int height) {
        this.arrowWidth = 30;
        this.arrowHeight = 18;
        postInvalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(arrowColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // Pointing down: the path starts at the implicit origin (0,0), runs along the top edge to
        // (30,0) and ends at the tip (15,18) with the defaults.
        if (arrowDirection == 1) {
            path.lineTo(arrowWidth, 0);
            path.lineTo(arrowWidth / 2f, arrowHeight);
        }
        // Pointing up: the base runs along the bottom edge from (0,18) to (30,18) and the tip sits
        // at (15,0).
        if (arrowDirection == 0) {
            path.moveTo(0, arrowHeight);
            path.lineTo(arrowWidth, arrowHeight);
            path.lineTo(arrowWidth / 2f, 0);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size super.onMeasure chose, so layout params such as match_parent do
        // not stretch the view; with the defaults it stays 30 by 18 pixels.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }
}
