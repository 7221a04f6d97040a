/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One conversation in the recent list: with whom, its last message and its unread count. */
public interface RecentContact {

    String getContactId();

    SessionTypeEnum getSessionType();

    String getRecentMessageId();

    int getUnreadCount();

    void setMsgStatus(MsgStatusEnum status);
}
