package app.util2;

import android.os.SystemClock;

public class Throttle {

    public final static int DEFAULT_INTERVAL_MS = 500;

    /**
     * One timestamp is shared by every caller, so any successful acquire blocks all callers for
     * the interval.
     */
    private static long lastTriggerTime = 0L;

    public static boolean tryAcquire() {
        return tryAcquireWithInterval(DEFAULT_INTERVAL_MS);
    }

    public static boolean tryAcquireWithInterval(int interval) {
        long now = SystemClock.elapsedRealtime();
        // Uses time since boot, so changing the wall clock cannot reopen or block the window.
        boolean shouldTrigger = now - lastTriggerTime >= interval;
        if (shouldTrigger) {
            lastTriggerTime = now;
        }
        return shouldTrigger;
    }
}
