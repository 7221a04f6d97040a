/*
 * Builds a one-button message dialog from a title and a text, turning null into empty strings. The
 * button label is fixed, and the button's callback only returns Unit.
 */
package com.soltatro.library.command.handler.dialog;

import android.app.Activity;
import android.content.Context;

import com.app.djartisan.dialog3.OneButtonMessageDialog;

import kotlin.Unit;

/**
 * The message a server command (C9002) asks to show: a title and a text, closed by its button.
 */
public class MessageDialog {

    public static void show(Context context, String title, String content) {
        // The context is cast to Activity, so callers must pass an Activity or a
        // ClassCastException is thrown.
        new OneButtonMessageDialog((Activity) context, title == null ? "" : title,
                content == null ? "" : content, "我知道了", () -> Unit.INSTANCE);
    }
}
