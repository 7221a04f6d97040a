/*
 * The callback that LifecycleRegistry runs with the Context that NimSetup saved.
 */
package app.im.kit.lifecycle.api.callback;

import android.content.Context;

/**
 * Told when the chat session ends from outside: the account logged in elsewhere, was banned, or
 * its password changed.
 */
public interface LifecycleCallback {
    void onEvent(Context context);
}
