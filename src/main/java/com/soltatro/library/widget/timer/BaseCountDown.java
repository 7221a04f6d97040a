/*
 * Base for countdowns that tick once a second, with a shared map that lets only the newest
 * countdown built for a view keep running.
 */
package com.soltatro.library.widget.timer;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Countdown that ticks every second into one view. A view shows one countdown at a time: building
 * a new one for the same view (e.g. when a list row is bound again) cancels the one before it.
 */
public abstract class BaseCountDown extends CountDownTimer {
    /**
     * Weak keys let an entry go once its view is collected.
     */
    private static final Map<View, BaseCountDown> RUNNING = new WeakHashMap<>();

    public BaseCountDown(View timerView, long millisInFuture) {
        super(millisInFuture, 1000);
        if (timerView != null) {
            BaseCountDown previous = RUNNING.put(timerView, this);
            if (previous != null) {
                previous.cancel();
            }
        }
    }
}
