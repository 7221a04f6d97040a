/*
 * Answers a request to open a goods match list with a toast prompt only, whatever ids are passed;
 * no page is opened.
 */
package com.soltatro.library.router;

import android.app.Activity;

import com.ruking.frame.library.view.ToastUtil;

/**
 * Opens a goods match list (commands C5013 and C3005). The match pages belong to the owner app, so
 * this app shows the same prompt as BaseApplication's unimplemented hooks.
 */
public class MatchNavigator {

    public static void openMatch(Activity activity, String matchListId, String sendId, String houseId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }
}
