package shared.core.app.im.uikit.session.recent;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.soltatro.framework.cache.MessageCache;

import app.im.kit.support.ChatHelper;
import shared.core.app.im.uikit.unread.UnreadNotifier;

/**
 * What the recent list does with its events: a chosen conversation opens, and a new unread total
 * is kept as the IM unread count (read by the badges) and told to the unread listeners. The
 * screen hears each change of the list through onDataChanged.
 */
public abstract class RecentListener {
    private final Activity activity;

    public RecentListener(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onDataChanged();

    public void onRecentsLoaded() {
        onDataChanged();
    }

    public void onUnreadCountChanged(int unreadCount) {
        MessageCache.getInstance().setUnreadCountNum(unreadCount);
        UnreadNotifier.getInstance().notifyUnreadCount(unreadCount);
        onDataChanged();
    }

    public void onContactSelected(RecentContact recent) {
        ChatHelper.startChat(activity, recent.getContactId());
    }
}
