/*
 * Adds a listener to BaseAmountView's stepping whose change reports carry the row's adapter
 * position, found by walking up the view tree at report time.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The quantity stepper of {@link BaseAmountView} for rows of a list: its listener also hears the
 * adapter position of the row the stepper sits in (-1 outside a list).
 */
public class Amount2View extends BaseAmountView {

    public interface OnAmountChangeListener {
        void onAmountChanged(View view, double amount, int position);

        void onLimitReached(double amount);
    }

    private OnAmountChangeListener listener;

    public Amount2View(Context context) {
        super(context);
    }

    public Amount2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws the amount and the buttons' state for the current amount and storage.
     */
    public void refresh() {
        showAmount();
    }

    public void enableInput() {
        enable();
    }

    public void disableInput() {
        disable();
    }

    @Override
    protected void reportChange() {
        if (listener != null) {
            // The position is looked up on each report, so a recycled row reports the position it
            // is bound to now.
            listener.onAmountChanged(this, amount, rowPosition());
        }
    }

    @Override
    protected void reportOutOfRange(double value) {
        if (listener != null) {
            listener.onLimitReached(value);
        }
    }

    private int rowPosition() {
        View row = this;
        ViewParent parent = getParent();
        // Climbs until the parent is a RecyclerView, which leaves row as the list's direct child,
        // the view getChildAdapterPosition needs; e.g. a stepper in a LinearLayout in a row card
        // ends with the card.
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = parent.getParent();
        }
        // With no RecyclerView above, the result is -1; RecyclerView also returns NO_POSITION (-1)
        // when it has no adapter position for the row.
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(row) : -1;
    }
}
