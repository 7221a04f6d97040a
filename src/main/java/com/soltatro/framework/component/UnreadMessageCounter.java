/*
 * The constructor registers two NIM observers, each of which only calls refreshUnreadBadge.
 * unregisterObservers removes the same two instances, which is why they are kept in final fields.
 * dispatchMessage is separate: it walks the listeners of ListenerRegistry.
 */
package com.soltatro.framework.component;

import android.os.Message;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import app.startup.ListenerRegistry;

/**
 * Keeps the home screen's unread badge current: from its creation until unregisterObservers it
 * calls refreshUnreadBadge whenever chat messages arrive or the recent-chat list changes. It also
 * hands the app's event messages on to every {@link MessageListener} in the
 * {@link ListenerRegistry}.
 */
public class UnreadMessageCounter {

    /**
     * A screen that wants the app's event messages while it is registered.
     */
    public interface MessageListener {
        void onMessage(@NonNull Message message);
    }

    /**
     * Held as fields so that unregistering passes the very objects that were registered.
     */
    private final Observer<List<IMMessage>> receiveObserver = messages -> refreshUnreadBadge();
    private final Observer<List<RecentContact>> recentObserver = contacts -> refreshUnreadBadge();

    public UnreadMessageCounter() {
        registerObservers(true);
    }

    /**
     * Shows the current unread count; the owner decides where.
     */
    public void refreshUnreadBadge() {
    }

    public void unregisterObservers() {
        registerObservers(false);
    }

    /**
     * One boolean drives both observe calls, so registration and removal always touch the same
     * pair.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(receiveObserver, register);
        service.observeRecentContact(recentObserver, register);
    }

    /**
     * Hands message to each registered listener; a listener may unregister itself meanwhile.
     */
    public void dispatchMessage(Message message) {
        // Iterates a copy of the listener list, so a listener that unregisters inside onMessage
        // does not disturb the loop.
        for (MessageListener listener : new ArrayList<>(ListenerRegistry.getInstance().getListeners())) {
            listener.onMessage(message);
        }
    }
}
