/*
 * Adds no behaviour of its own: its one constructor takes context and attributes, as layout
 * inflation calls it, and passes both to MoneyCodeEditText.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Verification-code input: one box per digit, reporting when all boxes are filled. The boxes, the
 * listener and the styleable attributes are those of {@link MoneyCodeEditText}.
 */
public class CodeEditText extends MoneyCodeEditText {

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
