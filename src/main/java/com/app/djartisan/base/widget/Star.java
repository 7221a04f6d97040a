/*
 * Draws five stars from two drawables and turns touches into whole marks. setMark clamps the mark
 * to 0 to 5 and redraws. onDraw paints every star empty, then clips the full drawable over the
 * filled part. onTouchEvent maps the touch x to a star, goes through setMark and then calls the
 * listener. Measuring assumes 20 dp stars, while drawing and touch use the content height.
 */
package com.app.djartisan.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.djartisan.R;

/**
 * A row of five stars showing a mark from 0 to 5; a part of a star shows a fraction. While the
 * view is clickable (setClick(true) or android:clickable) a tap or drag sets a whole mark of 1 to
 * 5 and tells the change listener.
 */
public class Star extends View {

    public interface OnStarChangeListener {
        void onStarChange(Float mark);
    }

    private static final int COUNT = 5;

    private final Drawable fullStar;
    private final Drawable emptyStar;
    private final int gap;
    private float mark;
    private OnStarChangeListener starChangeLister;

    public Star(Context context) {
        this(context, null);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullStar = ContextCompat.getDrawable(context, R.mipmap.icon_used_fill_star);
        emptyStar = ContextCompat.getDrawable(context, R.mipmap.icon_used_star);
        // The gap is 4 dp; at density 3 this is 12 px.
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        // Out-of-range marks are pinned: 7 becomes 5, and -1 becomes 0.
        this.mark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    public void setClick(boolean click) {
        setClickable(click);
    }

    public void setStarChangeLister(OnStarChangeListener starChangeLister) {
        this.starChangeLister = starChangeLister;
    }

    private int starSize() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the first layout the height is 0, so the same 20 dp size as in onMeasure is used.
        return height > 0 ? height : Math.round(20 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        // Five stars and four gaps: at density 3 this is 5 x 60 + 4 x 12 = 348 px plus padding.
        // resolveSize then fits the size to the parent's limits.
        int width = COUNT * size + (COUNT - 1) * gap + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        int top = getPaddingTop();
        for (int i = 0; i < COUNT; i++) {
            int left = getPaddingLeft() + i * (size + gap);
            emptyStar.setBounds(left, top, left + size, top + size);
            emptyStar.draw(canvas);
            // This is how much of star i is filled. With mark 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets -0.5, so nothing is drawn over star 4.
            float filled = Math.min(1f, mark - i);
            if (filled > 0) {
                // The clip is saved and restored so it does not cut the stars drawn after this
                // one.
                canvas.save();
                canvas.clipRect(left, top, left + size * filled, top + size);
                fullStar.setBounds(left, top, left + size, top + size);
                fullStar.draw(canvas);
                canvas.restore();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent handle the touch while the view is not clickable.
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            int size = starSize();
            // This is the star under the finger, counted from 1. With 60 px stars, 12 px gaps and
            // no padding, x = 150 gives 150 / 72 = 2.08, so mark 3. A touch in a gap counts for
            // the star to its left.
            int newMark = (int) ((event.getX() - getPaddingLeft()) / (size + gap)) + 1;
            newMark = Math.max(1, Math.min(COUNT, newMark));
            // Only a change redraws and notifies, so dragging within one star calls the listener
            // once.
            if (newMark != mark) {
                setMark(newMark);
                if (starChangeLister != null) {
                    starChangeLister.onStarChange((float) newMark);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // performClick on release keeps click listeners and accessibility working.
                performClick();
            }
        }
        return true;
    }
}
