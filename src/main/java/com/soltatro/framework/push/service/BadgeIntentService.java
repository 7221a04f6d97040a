/*
 * Runs on IntentService's worker thread, one intent at a time, and sets the launcher badge count
 * through ShortcutBadger.
 */
package com.soltatro.framework.push.service;

import android.app.IntentService;
import android.content.Intent;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 在后台设置桌面角标数（intent 的 badgeCount）
 */
public class BadgeIntentService extends IntentService {

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // After a restart the system can hand IntentService a null intent; the badge is then left
        // as it is.
        if (intent == null) {
            return;
        }
        // A missing badgeCount extra gives 0, and a count of 0 clears the badge.
        ShortcutBadger.applyCount(getApplicationContext(), intent.getIntExtra("badgeCount", 0));
    }
}
