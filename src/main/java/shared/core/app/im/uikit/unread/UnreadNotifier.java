package shared.core.app.im.uikit.unread;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners when the number of unread IM messages changes.
 */
public class UnreadNotifier {
    private static final UnreadNotifier INSTANCE = new UnreadNotifier();
    private final List<UnreadListener> listeners = new ArrayList<>();

    public static UnreadNotifier getInstance() {
        return INSTANCE;
    }

    public synchronized void register(UnreadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(UnreadListener listener) {
        listeners.remove(listener);
    }

    public void notifyUnreadCount(int unreadCount) {
        List<UnreadListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (UnreadListener listener : copy) {
            listener.onUnreadCountChanged(unreadCount);
        }
    }

    public interface UnreadListener {
        void onUnreadCountChanged(int unreadCount);
    }
}
