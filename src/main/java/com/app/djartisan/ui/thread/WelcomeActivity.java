/*
 * A one-screen page. Its enter button stores the edition through SettingsCache, hands off to
 * LoginNavigator.openHome and finishes. While the page is open it also listens on EventBus, so a
 * matching Message can close it.
 */
package com.app.djartisan.ui.thread;

import android.os.Bundle;
import android.os.Message;

import com.app.djartisan.R;
import com.app.djartisan.binding.LoginNavigator;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;

import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown by AccessActivity once per installed version (SettingsCache.needEditionUpdate). Entering
 * records the version and goes on to home or login, as AccessActivity does otherwise.
 */
public class WelcomeActivity extends BaseAnalyticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.enter).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The edition is stored before navigating, so the flag is already set even if the next
            // screen is left at once.
            SettingsCache.getInstance().setEdition();
            LoginNavigator.openHome(activity);
            finish();
        });
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returning true registers the page with EventBus, which is what makes onMessage receive
        // posts at all.
        return true;
    }

    /**
     * A login that completes elsewhere (664114) closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Messages with any other what value are ignored, so the page stays open.
        if (message.what == 664114) {
            finish();
        }
    }
}
