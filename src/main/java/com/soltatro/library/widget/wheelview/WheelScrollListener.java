/*
 * Fires at every item step during a scroll, not only at its end.
 */
package com.soltatro.library.widget.wheelview;

/**
 * Told each time the current item of a wheel changes, with the old and the new index.
 */
public interface WheelScrollListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
