package shared.core.app.im.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashSet;
import java.util.Set;

/**
 * Which conversations the user has pinned to the top of the recent list (session type and id).
 */
public class TopSessionHelper {
    private static final Set<String> TOP = new HashSet<>();

    public static synchronized boolean isTop(RecentContact contact) {
        return TOP.contains(keyOf(contact));
    }

    public static synchronized void setTop(RecentContact contact) {
        TOP.add(keyOf(contact));
    }

    public static synchronized void unsetTop(RecentContact contact) {
        TOP.remove(keyOf(contact));
    }

    private static String keyOf(RecentContact contact) {
        return contact.getSessionType() + "/" + contact.getContactId();
    }
}
