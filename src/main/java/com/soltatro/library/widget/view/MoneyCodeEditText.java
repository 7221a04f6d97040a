/*
 * Draws a fixed number of code boxes with one digit per box in place of the normal edit text.
 * onDraw lets the base class draw with a transparent text colour, then draws the boxes from the
 * stroke drawable and the digits centred in them. Input is capped at codeLength by a length
 * filter, and the finish listener fires when the text reaches that length.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.soltatro.library.R;
import com.zhy.autolayout.utils.AutoUtils;

public class MoneyCodeEditText extends DigitEditText {

    private int codeLength = 4;
    private int strokeWidth, strokeHeight;

    private int strokeSpacing = 20;
    private final Rect strokeRect = new Rect();

    private Drawable strokeDrawable;
    private int textColor;


    public MoneyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        // Only attributes present in the XML are visited, so an absent stroke size stays 0 rather
        // than taking the default passed to getDimension.
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.CodeEditText_strokeHeight) {
                strokeHeight = (int) a.getDimension(index, 60);
            } else if (index == R.styleable.CodeEditText_strokeWd) {
                strokeWidth = (int) a.getDimension(index, 60);
            } else if (index == R.styleable.CodeEditText_strokePadding) {
                strokeSpacing = (int) a.getDimension(index, 20);
            } else if (index == R.styleable.CodeEditText_strokeBackground) {
                strokeDrawable = a.getDrawable(index);
            } else if (index == R.styleable.CodeEditText_strokeLength) {
                codeLength = a.getInteger(index, 4);
            }
        }
        a.recycle();

        // The stroke drawable is required because every draw of the boxes uses it.
        if (strokeDrawable == null) {
            throw new NullPointerException("stroke drawable not allowed to be null!");
        }

        // Scaling runs after reading, so the 20 px spacing default is scaled too when no spacing
        // attribute is given.
        strokeHeight = AutoUtils.getPercentWidthSize(strokeHeight);
        strokeWidth = AutoUtils.getPercentWidthSize(strokeWidth);
        strokeSpacing = AutoUtils.getPercentWidthSize(strokeSpacing);

        setMaxLength(codeLength);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);

        setCursorVisible(false);
    }

    private void drawStrokes(Canvas canvas) {
        strokeRect.left = 0;
        strokeRect.top = 0;
        strokeRect.right = strokeWidth;
        strokeRect.bottom = strokeHeight;

        // Each box is drawn at the origin of a canvas that is shifted right by strokeWidth plus
        // strokeSpacing after every box; restoring to this count undoes all the shifts at once.
        final int anchor = canvas.getSaveCount();
        canvas.save();

        // draw strokes
        for (int i = 0; i < codeLength; i++) {

            // button style;
            strokeDrawable.setBounds(strokeRect);
            final int[] labelBtnState = new int[]{
                    android.R.attr.state_enabled,
            };

            strokeDrawable.setState(labelBtnState);
            strokeDrawable.draw(canvas);

            // translate canvas
            final float transX = strokeRect.right + strokeSpacing;
            canvas.save();
            canvas.translate(transX, 0);
        }
        canvas.restoreToCount(anchor);
        canvas.translate(0, 0);

        // Draw focused button;
        if (getEditableText().length() < codeLength) {
            // The box after the last typed digit is redrawn in the focused state. Because the
            // canvas is back at the origin, its left edge is computed here: width 60, spacing 20
            // and two digits give left 160 and right 220.
            final int startIndex = Math.max(0, getEditableText().length());
            strokeRect.left = startIndex * strokeWidth + strokeSpacing * startIndex;
            strokeRect.right = strokeRect.left + strokeWidth;

            final int[] labelBtnState = new int[]{
                    android.R.attr.state_focused,
            };

            strokeDrawable.setState(labelBtnState);
            strokeDrawable.setBounds(strokeRect);
            strokeDrawable.draw(canvas);
        }
    }

    private void drawDigits(Canvas canvas) {
        final int anchor = canvas.getSaveCount();
        canvas.translate(0, 0);
        int len = getEditableText().length();
        for (int i = 0; i < len; i++) {
            // draw digits
            final String digit = String.valueOf(getEditableText().charAt(i));
            final TextPaint paint = getPaint();
            paint.setColor(textColor);
            // strokeRect is reused to hold the digit's text bounds; drawStrokes resets it before
            // its own use. For i = 1 with width 60 and spacing 20, the box centre is at x 110.
            paint.getTextBounds(digit, 0, 1, strokeRect);
            // centre the digit horizontally in its stroke box and vertically in the canvas
            canvas.drawText(digit,
                    (strokeWidth / 2) + (strokeWidth + strokeSpacing) * i - strokeRect.centerX(),
                    ((canvas.getHeight() / 2) + (strokeRect.height() / 2)),
                    paint);
        }
        canvas.restoreToCount(anchor);
    }

    /**
     * setFilters replaces any existing filters; a negative length removes every limit.
     */
    private void setMaxLength(int length) {
        if (length >= 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(length);
            setFilters(filters);
        } else {
            setFilters(new InputFilter[0]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textColor = getCurrentTextColor();
        // The base class draws with a transparent colour so its own text is hidden; the real
        // colour is captured first and restored for drawDigits.
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);

        setTextColor(textColor);
        drawStrokes(canvas);
        drawDigits(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int computedHeight = (height < strokeHeight ? strokeHeight : height);
        // The view is widened to fit every box and gap: four boxes 60 wide with spacing 20 need
        // 300.
        int maxWidth = strokeWidth * codeLength + strokeSpacing * (codeLength - 1);
        int computedWidth = (width < maxWidth ? maxWidth : width);

        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(computedWidth, widthMode),
                MeasureSpec.makeMeasureSpec(computedHeight, heightMode));
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false without calling super performs no context menu action such as paste,
        // matching the disabled long click.
        return false;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Fires on every text change that leaves the text exactly codeLength long, such as typing
        // the last digit.
        if (getEditableText().length() == codeLength) {
            if (textFinishListener != null)
                textFinishListener.onTextFinish(getEditableText().toString(), codeLength);
        }
    }

    private TextFinishListener textFinishListener;

    public interface TextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }


    public void setOnTextFinishListener(TextFinishListener listener) {
        textFinishListener = listener;
    }

}
