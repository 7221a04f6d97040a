/*
 * Stand-in for RukingFrame's ToastUtil (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: shows a short toast with a text or a
 * string resource; an empty text shows nothing.
 */
package com.ruking.frame.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        show(context, context.getString(resId));
    }
}
