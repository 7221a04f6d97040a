/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM services as this process alone can answer them (see NIMClient): the messages sent in
 * this run are the whole history, the recent list holds the sessions they went to, nothing
 * arrives from others, and no profile or group is known.
 */
class LocalServices implements MsgService, MsgServiceObserve, AuthServiceObserver,
        SdkLifecycleObserver, UserService, TeamService {

    private final List<Observer<Boolean>> initObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new ArrayList<>();
    /** Every message sent in this run, oldest first. */
    private final List<IMMessage> messages = new ArrayList<>();
    /** One entry per session that got a message, keyed by session type and id. */
    private final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    private boolean initialized;

    synchronized void initComplete() {
        initialized = true;
        for (Observer<Boolean> observer : new ArrayList<>(initObservers)) {
            observer.onEvent(true);
        }
    }

    @Override
    public synchronized void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        if (!register) {
            initObservers.remove(observer);
            return;
        }
        initObservers.add(observer);
        if (initialized) {
            observer.onEvent(true);
        }
    }

    /** The status never changes without a server, so no event comes. */
    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
    }

    /** Nothing arrives without a server. */
    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
    }

    @Override
    public synchronized void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        if (register) {
            recentObservers.add(observer);
        } else {
            recentObservers.remove(observer);
        }
    }

    @Override
    public synchronized void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        if (register) {
            recentDeletedObservers.add(observer);
        } else {
            recentDeletedObservers.remove(observer);
        }
    }

    @Override
    public synchronized void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    /** Stores the message as delivered; status and recent-list observers hear of it. */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            if (!resend || !containsMessage(message)) {
                messages.add(message);
            }
            message.setStatus(MsgStatusEnum.success);
            String key = sessionKey(message.getSessionId(), message.getSessionType());
            LocalRecentContact recent = recents.remove(key);
            if (recent == null) {
                recent = new LocalRecentContact(message.getSessionId(), message.getSessionType());
            }
            recent.lastMessage = message;
            recents.put(key, recent);
            changed.add(recent);
        }
        notifyAll(statusObservers, message);
        notifyAll(recentObservers, changed);
        // setCallback runs onSuccess at once, on the caller's thread and after the observers above
        // have heard, whereas the SDK reports the outcome later, once the server has answered.
        return callback -> callback.onSuccess(null);
    }

    /** The sessions that got a message in this run, the latest first. */
    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result;
        synchronized (this) {
            result = new ArrayList<>(recents.values());
        }
        Collections.reverse(result);
        return callback -> callback.onSuccess(result);
    }

    /** Observers of the recent list hear of the changed entry, if it is still in the list. */
    @Override
    public void updateRecent(RecentContact recent) {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            LocalRecentContact own = recents.get(sessionKey(recent.getContactId(), recent.getSessionType()));
            if (own != null) {
                changed.add(own);
            }
        }
        if (!changed.isEmpty()) {
            notifyAll(recentObservers, changed);
        }
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        LocalRecentContact removed;
        synchronized (this) {
            removed = recents.remove(sessionKey(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            notifyAll(recentDeletedObservers, removed);
        }
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        List<IMMessage> kept = new ArrayList<>();
        for (IMMessage message : messages) {
            if (!inSession(message, account, sessionType)) {
                kept.add(message);
            }
        }
        messages.clear();
        messages.addAll(kept);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : messages) {
            if (uuids != null && uuids.contains(message.getUuid())) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Messages of the anchor's session (the anchor itself left out) not newer (QUERY_OLD) or not
     * older (QUERY_NEW) than the anchor, at most limit of those nearest to it, in time order when
     * asc and else newest first.
     */
    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        synchronized (this) {
            for (IMMessage message : messages) {
                if (!inSession(message, anchor.getSessionId(), anchor.getSessionType()) || anchor.isTheSame(message)) {
                    continue;
                }
                boolean older = direction == QueryDirectionEnum.QUERY_OLD;
                if (older ? message.getTime() <= anchor.getTime() : message.getTime() >= anchor.getTime()) {
                    found.add(message);
                }
            }
        }
        Collections.sort(found, Comparator.comparingLong(IMMessage::getTime));
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
                    : new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        List<IMMessage> result = found;
        return callback -> callback.onSuccess(result);
    }

    /** No server holds the file: the attachment is marked failed and the status observers told. */
    @Override
    public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        message.setAttachStatus(AttachStatusEnum.fail);
        List<Observer<IMMessage>> observers;
        synchronized (this) {
            observers = new ArrayList<>(statusObservers);
        }
        for (Observer<IMMessage> observer : observers) {
            observer.onEvent(message);
        }
        return callback -> callback.onException(new IOException("no IM server to download from"));
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        // Always null here, whereas the SDK returns the profile it has cached on the device for
        // the account.
        return null;
    }

    /** No group can be joined or made without a server. */
    @Override
    public Team queryTeamBlock(String teamId) {
        return null;
    }

    private boolean containsMessage(IMMessage message) {
        for (IMMessage m : messages) {
            if (m.isTheSame(message)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inSession(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return message.getSessionType() == sessionType
                && (sessionId == null ? message.getSessionId() == null : sessionId.equals(message.getSessionId()));
    }

    private static String sessionKey(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }

    /**
     * Observers run on the calling thread before the call returns, unlike the SDK, which delivers
     * its events on the main thread; the copy taken under the lock lets an observer register or
     * unregister while being told.
     */
    private <T> void notifyAll(List<Observer<T>> observers, T event) {
        List<Observer<T>> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (Observer<T> observer : copy) {
            observer.onEvent(event);
        }
    }

    /** A session of the recent list; its last message is the latest one sent to it. */
    private static class LocalRecentContact implements RecentContact {

        private final String contactId;
        private final SessionTypeEnum sessionType;
        private IMMessage lastMessage;
        private MsgStatusEnum status;

        LocalRecentContact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return lastMessage == null ? null : lastMessage.getUuid();
        }

        /** Only messages sent from here are known, and those are read. */
        @Override
        public int getUnreadCount() {
            return 0;
        }

        @Override
        public void setMsgStatus(MsgStatusEnum status) {
            this.status = status;
        }
    }
}
