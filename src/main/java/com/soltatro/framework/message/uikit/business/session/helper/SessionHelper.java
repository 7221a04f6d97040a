package com.soltatro.framework.message.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rules for the messages of a session: which may be forwarded, and their order.
 */
public class SessionHelper {
    private static final SessionHelper INSTANCE = new SessionHelper();

    public static SessionHelper getInstance() {
        return INSTANCE;
    }

    /** Notices, tips and robot answers stay in their session, and so does a message that failed. */
    public boolean isForwardable(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        return type != null && type != MsgTypeEnum.notification && type != MsgTypeEnum.tip
                && type != MsgTypeEnum.robot && message.getStatus() != MsgStatusEnum.fail;
    }

    /** A copy of the messages, oldest first. */
    public List<IMMessage> sortMessages(List<IMMessage> messages) {
        List<IMMessage> sorted = new ArrayList<>(messages);
        Collections.sort(sorted, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return sorted;
    }
}
