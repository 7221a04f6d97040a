/*
 * Stand-in for RukingFrame's Logger (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: writes to logcat while logging is
 * enabled, in pieces of at most logMaxSize characters. The on-screen log view that setLogEnableView
 * switches is not part of this stand-in.
 */
package com.ruking.frame.library.utils;

import android.util.Log;

public class Logger {
    public static int logMaxSize = 3000;
    private static boolean logEnable;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    /** Switches the on-screen log view, which this stand-in does not draw. */
    public static void setLogEnableView(boolean enable) {
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        write(Log.DEBUG, tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    private static void write(int priority, String tag, String msg, Throwable tr) {
        if (!logEnable) {
            return;
        }
        String text = String.valueOf(msg);
        int size = Math.max(1, logMaxSize);
        for (int start = 0; start < text.length() || start == 0; start += size) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + size)));
        }
        if (tr != null) {
            Log.println(priority, tag, Log.getStackTraceString(tr));
        }
    }
}
