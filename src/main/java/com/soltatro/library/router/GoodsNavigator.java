/*
 * Answers a request to open a skill package's goods with a toast prompt only; no page is opened.
 */
package com.soltatro.library.router;

import android.app.Activity;

import com.ruking.frame.library.view.ToastUtil;

/**
 * Opens the goods of a skill package (command C5012). The goods pages belong to the owner app, so
 * this app shows the same prompt as BaseApplication's unimplemented hooks.
 */
public class GoodsNavigator {

    public static void open(Activity activity, String sptId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }
}
