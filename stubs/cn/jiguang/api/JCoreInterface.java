/*
 * Stand-in for the JCore SDK under JPush, which no registry serves. Written from this app's
 * callers and holding only what they call. No statistics are reported; the time is the device's.
 */
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    /** Current time in seconds. */
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
