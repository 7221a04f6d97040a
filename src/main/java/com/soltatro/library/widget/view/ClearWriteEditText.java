/*
 * Draws a clear icon as the right compound drawable and checks on each focus change and each text
 * change whether it should be there. A touch released over the icon's area empties the text
 * instead of reaching the editor. isClearIconShown decides both drawing and hit-testing, so the
 * two always agree.
 */
package com.soltatro.library.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.soltatro.library.R;

/**
 * Input box with a clear icon at its right end. The icon shows while the box has focus and text,
 * unless the owner turned it off with setClearIconVisible(false); a tap on it empties the box.
 */
public class ClearWriteEditText extends AppCompatEditText implements TextWatcher {

    private Drawable clearDrawable;
    private boolean clearIconEnabled = true;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, so an icon set in XML is used before the built-in one.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_delete_round);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so a size is set here:
            // 1.2 times the text size, e.g. 40 px text gives a 48 px icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(this);
        // Runs once at build time; the box is not focused yet, so any right drawable from XML is
        // removed until focus and text arrive.
        updateClearIcon();
    }

    /**
     * Turns the clear icon on or off. While it is off the icon never shows and taps at the right
     * end reach the text as usual.
     */
    public void setClearIconVisible(boolean visible) {
        clearIconEnabled = visible;
        updateClearIcon();
    }

    private boolean isClearIconShown() {
        return clearIconEnabled && clearDrawable != null && isFocused() && length() > 0;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = isClearIconShown() ? clearDrawable : null;
        // Replaces the drawables only when the right one changes, so typing after the first
        // character changes nothing here.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            // The icon spans from the total right padding, which includes the drawable and its
            // padding, to the plain right padding; e.g. width 600, right padding 20, a 48 px icon
            // and no drawable padding give x 532 to 580.
            int iconLeft = getWidth() - getTotalPaddingRight();
            int iconRight = getWidth() - getPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= iconRight) {
                setText("");
                // Consumes the release so the editor does not also handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
    }
}
