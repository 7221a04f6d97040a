package framework.common.app.module.nim.business.contact.core;

import java.util.List;

/**
 * Told which accounts were added to or deleted from the friend list, or put on or taken off the
 * blacklist.
 */
public interface FriendChangeListener {
    void onFriendAdded(List<String> accounts);

    void onFriendDeleted(List<String> accounts);

    void onFriendBlacklisted(List<String> accounts);

    void onFriendUnblacklisted(List<String> accounts);
}
