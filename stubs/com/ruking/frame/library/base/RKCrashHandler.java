/*
 * Stand-in for RukingFrame's RKCrashHandler (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: the uncaught-exception handler that
 * writes each crash's stack trace to a file (in crashDir, or the app's files/crash when null) and then
 * hands the crash on to the handler that was there before.
 */
package com.ruking.frame.library.base;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class RKCrashHandler implements Thread.UncaughtExceptionHandler {
    private static RKCrashHandler instance;
    private final File crashDir;
    private final Thread.UncaughtExceptionHandler previous;

    private RKCrashHandler(Context context, String crashDir) {
        this.crashDir = crashDir != null ? new File(crashDir) : new File(context.getFilesDir(), "crash");
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized RKCrashHandler getInstance(Context context, String crashDir) {
        if (instance == null) {
            instance = new RKCrashHandler(context.getApplicationContext(), crashDir);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (crashDir.isDirectory() || crashDir.mkdirs()) {
            File file = new File(crashDir, "crash-" + System.currentTimeMillis() + ".txt");
            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                writer.println("thread: " + thread.getName());
                throwable.printStackTrace(writer);
            } catch (IOException e) {
                Log.e("RKCrashHandler", "cannot write " + file, e);
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
