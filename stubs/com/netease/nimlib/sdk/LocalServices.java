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
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM services as this process alone can answer them (see NIMClient): no message is stored,
 * no status changes arrive from a server, and no profile is known.
 */
class LocalServices implements MsgService, MsgServiceObserve, AuthServiceObserver,
        SdkLifecycleObserver, UserService {

    private final List<Observer<Boolean>> initObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new ArrayList<>();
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

    /** The recent list stays empty, so it never changes. */
    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
    }

    @Override
    public synchronized void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return callback -> callback.onSuccess(new ArrayList<>());
    }

    @Override
    public void updateRecent(RecentContact recent) {
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return new ArrayList<>();
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        return callback -> callback.onSuccess(new ArrayList<>());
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
        return null;
    }
}
