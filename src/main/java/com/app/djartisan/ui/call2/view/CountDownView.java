/*
 * Drives BaseCountDown and writes each tick's remaining time into timeView through
 * DateTimeUtil.formatDurationCnFull.
 */
package com.app.djartisan.ui.call2.view;

import android.app.Activity;
import android.widget.TextView;

import com.soltatro.library.widget.timer.BaseCountDown;

import app.util2.DateTimeUtil;

/**
 * Counts down the time left before a call service closes, written once a second into one text
 * view as "x小时x分x秒". It stops writing once the page is finishing.
 */
public class CountDownView extends BaseCountDown {

    private final Activity activity;
    private final TextView timeView;

    public CountDownView(Activity activity, long millisInFuture, TextView timeView) {
        super(timeView, millisInFuture);
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Skips the write once the activity is finishing, so a page that is closing is not
        // updated.
        if (!activity.isFinishing()) {
            timeView.setText(DateTimeUtil.formatDurationCnFull(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        // Ends on the text for a zero duration rather than on the value of the last tick.
        onTick(0);
    }
}
