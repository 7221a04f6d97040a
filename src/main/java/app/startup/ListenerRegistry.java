/*
 * Keeps one process-wide list of unread-message listeners, created on the first getInstance call.
 * Adding skips a listener already present by equals, so each listener appears once, in the order
 * it was added.
 */
package app.startup;

import com.soltatro.framework.component.UnreadMessageCounter;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听器注册表
 *
 * @description 管理接口监听器的注册
 */
public class ListenerRegistry {

    private static ListenerRegistry instance;
    private final List<UnreadMessageCounter.MessageListener> listeners = new ArrayList<>();

    private ListenerRegistry() {
        // 私有构造函数
    }

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    public void clear() {
        listeners.clear();
    }

    public List<UnreadMessageCounter.MessageListener> getListeners() {
        // Returns the live list, not a copy, so changes made by callers affect the registry.
        return listeners;
    }

    /**
     * 添加监听服务
     */
    public void addListener(UnreadMessageCounter.MessageListener listener) {
        if (listeners.contains(listener))
            return;

        listeners.add(listener);
    }

    /**
     * 移除监听服务
     */
    public void removeListener(UnreadMessageCounter.MessageListener listener) {
        // Removing a listener that is not present does nothing.
        if (!listeners.contains(listener))
            return;

        listeners.remove(listener);
    }

}
