/*
 * Static state written at startup and read later. setupWithContext keeps the application context
 * rather than the Context it is given, so no Activity is held, and getContext returns null until
 * the first call.
 */
package app.im.kit.push.notify.local.setup;

import android.content.Context;

/**
 * Local chat notifications: remembers the app context they are shown with, and whether the
 * default settings (notify on, ring and vibrate) are in force.
 */
public class NimSetup {

    private static Context appContext;
    private static boolean defaultsApplied;

    private NimSetup() {
    }

    public static void setupWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setupDefaults() {
        defaultsApplied = true;
    }

    public static Context getContext() {
        return appContext;
    }
}
