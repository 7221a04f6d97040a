/*
 * Two independent static click gates that share one 1000 ms interval; each gate stores its own
 * last accepted time, so a primary click never blocks a secondary one.
 */
package com.app.djartisan.dialog3;

import android.os.SystemClock;

public class ClickThrottle {
    private static final int MIN_CLICK_INTERVAL = 1000; // 最小点击间隔为1000毫秒
    /**
     * Static, so one gate state is shared by every caller in the process.
     */
    private static long lastPrimaryClickTime = 0;
    private static long lastSecondaryClickTime = 0;

    public static boolean canTriggerPrimary() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only an accepted call moves the stamp: last 5000, now 5600 gives 600 and is rejected; a
        // later call at 6000 gives 1000 and passes.
        boolean result = (elapsedRealtime - lastPrimaryClickTime) >= MIN_CLICK_INTERVAL;
        if (result) {
            lastPrimaryClickTime = elapsedRealtime;
        }
        return result;
    }

    public static boolean canTriggerSecondary() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean result = (elapsedRealtime - lastSecondaryClickTime) >= MIN_CLICK_INTERVAL;
        if (result) {
            lastSecondaryClickTime = elapsedRealtime;
        }
        return result;
    }
}
