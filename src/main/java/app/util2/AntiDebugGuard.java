/*
 * Reads the debuggable flag from the installed application info and the debugger state of the
 * running VM. It kills its own process when any of the three checks is true.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

/**
 * Start-up safety check: a release process must not run debuggable or with a debugger attached.
 */
public class AntiDebugGuard {

    /**
     * Ends the current process when the installed package is debuggable or a debugger is attached
     * or waiting to attach.
     */
    public static void enforceSafety(Context context) {
        // Any build installed with the debuggable flag ends here as soon as this runs, even with
        // no debugger attached.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            Process.killProcess(Process.myPid());
        }
    }
}
