/*
 * Holds one ETValueListener that other code sets and reads back through the getter. No method
 * shown here calls onValue, so whoever fills the field decides when it fires.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Amount or code field filled from an on-screen keyboard, which reports the confirmed value to the
 * ETValueListener.
 */
public class DigitEditText extends EditText {
    private ETValueListener etValueListener;

    public DigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ETValueListener getETValueListener() {
        return etValueListener;
    }

    public void setETValueListener(ETValueListener listener) {
        etValueListener = listener;
    }

    public interface ETValueListener {
        void onValue(String value);
    }
}
