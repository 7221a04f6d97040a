/*
 * Keeps a single cookie string under one fixed key in a store named "Cookie", read and replaced
 * whole through a lazily created shared instance.
 */
package com.soltatro.framework.cache;

public class CookieCache extends PreferenceCache {

    private static CookieCache instance;

    private final String cookieKey = "cookkey";

    protected CookieCache() {
        super("Cookie");
    }

    public static CookieCache getInstance() {
        if (instance == null) instance = new CookieCache();
        return instance;
    }

    public String getCookie() {
        return getString(cookieKey);
    }

    public void setCookie(String cookie) {
        putString2(cookieKey, cookie);
    }
}
