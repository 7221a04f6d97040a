/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Process helpers. */
public class NIMUtil {

    /** True when the calling process is the app's main one (named after the package). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
