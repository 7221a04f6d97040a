/*
 * Overrides onSelectionChanged, which TextView calls whenever the selection or cursor moves, and
 * passes both bounds to a single optional listener after the superclass has run. Setting a new
 * listener replaces the old one, and null stops the reports.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports every change of its selection (cursor moves included) to a listener.
 */
public class SelectionEditText extends AppCompatEditText {

    public interface SelectionListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    private SelectionListener selectionListener;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The superclass runs first, so the listener sees the selection already applied.
        super.onSelectionChanged(selStart, selEnd);
        // No listener is required; without one the change is simply not reported.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selStart, selEnd);
        }
    }
}
