/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Written from
 * this app's callers and holding only what they call. No share or sign-in service is rebuilt:
 * every share and every sign-in reports cancelled, unless a test sets another outcome through
 * UMShareAPI.
 */
package com.umeng.socialize;

/** App keys of the share platforms; with no platform to reach they are not kept. */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
