/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Message history, recent conversations and attachment downloads. */
public interface MsgService {

    /** Sends a message to its session; it then shows in the session's history and the recent list. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void updateRecent(RecentContact recent);

    void deleteRecentContact(RecentContact recent);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /** Up to limit messages of the anchor's session before or after the anchor's time. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                         int limit, boolean asc);

    /** Fetches the attached file (or only its thumbnail); the outcome comes as a status event. */
    InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb);
}
