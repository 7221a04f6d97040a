package com.soltatro.framework.message.uikit.common.ui.liv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index of the letters A to Z and '#'. A touch or drag reports the letter under the
 * finger to the listener (once per letter change); lifting the finger reports onCancel.
 */
public class LetterIndexView extends View {

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private int hit = -1;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF656566"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.getTextSize() * 1.6f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (paint.getTextSize() * 1.4f * LETTERS.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float baseline = row / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], x, getPaddingTop() + i * row + baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / rowHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != hit) {
                    hit = index;
                    if (listener != null) {
                        listener.onHit(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hit = -1;
                if (listener != null) {
                    listener.onCancel();
                }
                return true;
            default:
                return true;
        }
    }
}
