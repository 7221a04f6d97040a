/*
 * Rate-limits taps with one timestamp shared by every caller in the process, so a pass through any
 * method blocks all of them until the interval has gone by. Each public method reduces to
 * tryAcquireWithInterval, either with the 500 ms default or with the caller's interval.
 */
package app.util2;

import android.os.SystemClock;

public class Throttle {

    public final static int DEFAULT_INTERVAL_MS = 500;

    /**
     * Static and shared by all callers; it is written only when a call is let through.
     */
    private static long lastTriggerTime = 0L;

    public static boolean tryAcquire() {
        return tryAcquireWithInterval(DEFAULT_INTERVAL_MS);
    }

    public static boolean tryAcquireWithInterval(int interval) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        // Rejected calls do not move the timestamp: with the default interval, calls at 1000, 1300
        // and 1600 ms pass, fail and pass. An interval of zero or less always passes.
        boolean shouldTrigger = now - lastTriggerTime >= interval;
        if (shouldTrigger) {
            lastTriggerTime = now;
        }
        return shouldTrigger;
    }

    // The callers name the same check in several ways; each returns true when the tap may proceed.

    public static boolean canClick() {
        return tryAcquire();
    }

    public static boolean isFastClick() {
        return tryAcquire();
    }

    public static boolean allowClick() {
        return tryAcquire();
    }

    public static boolean skip() {
        return tryAcquire();
    }

    public static boolean checkClick() {
        return tryAcquire();
    }

    public static boolean isValidClick() {
        return tryAcquire();
    }

    public static boolean tryInvoke() {
        return tryAcquire();
    }

    public static boolean isAllowed() {
        return tryAcquire();
    }

    public static boolean checkClickInterval(int interval) {
        return tryAcquireWithInterval(interval);
    }

    public static boolean isReady(int interval) {
        return tryAcquireWithInterval(interval);
    }

    public static boolean tryAcquireInterval(int interval) {
        return tryAcquireWithInterval(interval);
    }
}
