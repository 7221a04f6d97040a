/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

/** Creates messages. */
public class MessageBuilder {

    /** A message with no content, used as the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new LocalMessage(sessionId, sessionType, time, null, null);
    }

    /** A text message from this device to the session, stamped now. */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new LocalMessage(sessionId, sessionType, System.currentTimeMillis(), MsgTypeEnum.text, text);
    }

    private static class LocalMessage implements IMMessage {

        private final String uuid = UUID.randomUUID().toString();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final long time;
        private final MsgTypeEnum msgType;
        private final String content;
        private MsgStatusEnum status = MsgStatusEnum.success;
        private AttachStatusEnum attachStatus = AttachStatusEnum.def;
        private Boolean checked;

        LocalMessage(String sessionId, SessionTypeEnum sessionType, long time, MsgTypeEnum msgType,
                     String content) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.time = time;
            this.msgType = msgType;
            this.content = content;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public boolean isTheSame(IMMessage message) {
            return message != null && uuid.equals(message.getUuid());
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        /** Every message built here is composed on this device. */
        @Override
        public MsgDirectionEnum getDirect() {
            return MsgDirectionEnum.Out;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return null;
        }

        @Override
        public MsgAttachment getAttachment() {
            return null;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }

        @Override
        public AttachStatusEnum getAttachStatus() {
            return attachStatus;
        }

        @Override
        public void setAttachStatus(AttachStatusEnum attachStatus) {
            this.attachStatus = attachStatus;
        }

        @Override
        public Boolean isChecked() {
            return checked;
        }

        @Override
        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }
}
