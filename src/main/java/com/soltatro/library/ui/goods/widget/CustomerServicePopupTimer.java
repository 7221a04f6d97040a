/*
 * Controls when the goods page's customer-service bubble is shown, using a main-looper Handler and
 * two Runnables. start shows the bubble after 5 seconds, and show schedules its own hide 10
 * seconds later. cancel removes both pending Runnables and hides the bubble at once; the caller
 * owns this lifecycle.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.chat.udesk.UdeskChatLauncher;

/**
 * The customer-service bubble of the goods page: it appears after the page has been open a while,
 * opens customer service when tapped, and goes away again after some seconds.
 */
public class CustomerServicePopupTimer {

    private static final long SHOW_AFTER_MS = 5000;
    private static final long SHOW_FOR_MS = 10000;

    private final View popupView;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holding the method references in fields keeps the same Runnable instances, which
     * Handler.removeCallbacks needs in order to match and remove them.
     */
    private final Runnable show = this::show;
    private final Runnable hide = this::hide;

    public CustomerServicePopupTimer(View popupView, Activity activity) {
        this.popupView = popupView;
        this.activity = activity;
    }

    public void start() {
        // Cancelling first means a repeated start restarts the 5-second delay instead of queueing
        // a second show.
        cancel();
        handler.postDelayed(show, SHOW_AFTER_MS);
    }

    /**
     * Stops the timer and hides the bubble.
     */
    public void cancel() {
        handler.removeCallbacks(show);
        handler.removeCallbacks(hide);
        hide();
    }

    private void show() {
        // If the activity is finishing when the delay ends, the bubble is not shown and no hide is
        // scheduled.
        if (activity.isFinishing()) {
            return;
        }
        popupView.setVisibility(View.VISIBLE);
        popupView.setOnClickListener(v -> {
            // The bubble is hidden before the chat opens. The pending hide stays queued, and when
            // it runs later it only sets GONE again.
            hide();
            UdeskChatLauncher.instance.launchChat(activity, "goods_details_page");
        });
        handler.postDelayed(hide, SHOW_FOR_MS);
    }

    private void hide() {
        popupView.setVisibility(View.GONE);
    }
}
