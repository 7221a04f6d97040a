/*
 * Sends the user to the main screen or to the login flow, based on the cached login state.
 * openHome restarts MainActivity when logged in and otherwise falls back to openLogin, which drops
 * repeat calls and, after a short delay, calls finishAllActivity for the login activity class.
 */
package com.app.djartisan.binding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.ruking.frame.library.base.RKAppManager;

public class LoginNavigator {

    public static void openHome(Context context) {
        if (LoginCache.getInstance().isLoggedIn()) {
            RKAppManager.getAppManager().finishActivity(MainActivity.class);
            context.startActivity(new Intent(context, MainActivity.class));
        } else {
            // The cast requires an Activity; any other Context throws ClassCastException here.
            openLogin((Activity) context);
        }
    }
    /**
     * Static and shared by all callers, so a call within 500 ms of the last accepted one does
     * nothing.
     */
    private static long lastClickTime;

    @SuppressLint("HandlerLeak")
    public static void openLogin(Activity activity) {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            // If the lookup throws, this stays false and a login screen is opened anyway.
            boolean is = false;
            try {
                is = RKAppManager.getAppManager().isActivity(ArtisanLoginActivity.class);
            } catch (Exception e) {
            }
            if (!is) {
                LoginManager.loginDefault(activity);
            }
            // A Handler built without a Looper uses the calling thread's, so openLogin must run on
            // a thread that has one, such as the main thread; the message fires 300 ms later.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    RKAppManager.getAppManager().finishAllActivity(ArtisanLoginActivity.class);
                }
            }.sendEmptyMessageDelayed(1, 300);
        }
    }
}
