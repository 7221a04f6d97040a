/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Written from
 * this app's callers and holding only what they call. No share or sign-in service is rebuilt:
 * every share and every sign-in reports cancelled, unless a test sets another outcome through
 * UMShareAPI.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Sign-in with platform accounts. There is no platform app to hand over to, so a sign-in reports
 * cancelled at once; only a test may set another outcome (setAuthData, setShareSucceeds).
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    static boolean shareSucceeds;
    private static Map<String, String> authData;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the account fields the next sign-ins return; null (the default) cancels them. */
    public static void setAuthData(Map<String, String> data) {
        authData = data;
    }

    /** For tests: whether shares report success (true) or cancelled (false, the default). */
    public static void setShareSucceeds(boolean succeeds) {
        shareSucceeds = succeeds;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The listener hears the start and the outcome before this call returns, while the SDK
        // reports only after the platform app hands back.
        listener.onStart(platform);
        if (authData != null) {
            listener.onComplete(platform, 0, authData);
        } else {
            listener.onCancel(platform, 0);
        }
    }

    /** No platform app is ever started, so no result belongs to this SDK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
