/*
 * WheelView calls onScrollingStarted once per scroll and onScrollingFinished after it settles.
 */
package com.soltatro.library.widget.wheelview;

/**
 * Told when the user starts scrolling a wheel and when its scroll has come to rest.
 */
public interface WheelChangeListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
