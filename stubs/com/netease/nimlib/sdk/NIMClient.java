/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Entry point of the IM SDK. The IM service itself (its server, login, delivery and history) is
 * not rebuilt: getService hands out LocalServices, which answers every call at once from this
 * process alone. Nothing is sent or received, so history and the recent list come back empty,
 * and attachment downloads fail.
 */
public class NIMClient {

    private static final LocalServices SERVICES = new LocalServices();
    private static String account;

    /** No server is contacted; the cached login only names the account messages are sent from. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        account = loginInfo == null ? null : loginInfo.getAccount();
    }

    /** The account the messages built in this process are sent from (read by MessageBuilder). */
    public static String getAccount() {
        return account;
    }

    /** Start-up completes at once; observers of its result hear about it now. */
    public static void initSDK() {
        SERVICES.initComplete();
    }

    /**
     * Only interfaces LocalServices implements are served, all by the one shared instance; the SDK
     * serves each of its service interfaces, while here any other class throws.
     */
    public static <T> T getService(Class<T> clazz) {
        if (!clazz.isInstance(SERVICES)) {
            throw new IllegalArgumentException("no IM service " + clazz.getName());
        }
        return clazz.cast(SERVICES);
    }

    /** No notifications are ever raised, so there is nothing to turn on or off. */
    public static void toggleNotification(boolean on) {
    }
}
