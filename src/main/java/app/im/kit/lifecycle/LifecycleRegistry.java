/*
 * Each call to register adds a new online-status observer, so registering twice runs the callback
 * twice for each event.
 */
package app.im.kit.lifecycle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.im.kit.lifecycle.api.callback.LifecycleCallback;
import app.im.kit.push.notify.local.setup.NimSetup;

/**
 * Watches the chat login: when it ends for good from outside (logged in elsewhere, banned, wrong
 * password), tells the registered callback.
 */
public class LifecycleRegistry {

    private LifecycleRegistry() {
    }

    public static void register(LifecycleCallback callback) {
        Observer<StatusCode> observer = status -> {
            // Statuses the SDK can still log back in from are ignored. The callback receives the
            // context saved by NimSetup, which is null if setupWithContext has not run.
            if (status != null && status.wontAutoLogin()) {
                callback.onEvent(NimSetup.getContext());
            }
        };
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(observer, true);
    }
}
