/*
 * Stand-in for the JPush Android SDK, which no registry serves. Written from this app's callers
 * and holding only what they call. The push service is not rebuilt: the device registers with
 * nothing, so it has no registration id, and tags, alias, push hours and start/stop go nowhere.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** Empty: the device is registered with no push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
