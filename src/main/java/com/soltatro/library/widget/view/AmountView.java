/*
 * Passes BaseAmountView's two reports on to one listener object and drops them while no listener
 * is set.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Quantity stepper (see {@link BaseAmountView}) that reports to an {@link OnAmountChangeListener}.
 */
public class AmountView extends BaseAmountView {

    /**
     * Told of every accepted amount, and of the value that fell outside the range: above the
     * storage (a positive value) or below 1 (zero or less).
     */
    public abstract static class OnAmountChangeListener {
        public abstract void onAmountChange(View view, double amount);

        public abstract void onAmountOutOfRange(double amount);
    }

    private OnAmountChangeListener onAmountChangeListener;

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }

    @Override
    protected void reportChange() {
        if (onAmountChangeListener != null) {
            // amount already holds the accepted or clamped value when this runs.
            onAmountChangeListener.onAmountChange(this, amount);
        }
    }

    @Override
    protected void reportOutOfRange(double value) {
        if (onAmountChangeListener != null) {
            // value is the rejected number, not the kept amount: with storage 5, a plus tap at 5
            // reports 6 and the amount stays 5.
            onAmountChangeListener.onAmountOutOfRange(value);
        }
    }
}
