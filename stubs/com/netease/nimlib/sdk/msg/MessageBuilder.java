/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

/** Creates messages; each is written on this device by the logged-in account, stamped now. */
public class MessageBuilder {

    /** A message with no content, used as the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new LocalMessage(sessionId, sessionType, time, null, null, null);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new LocalMessage(sessionId, sessionType, System.currentTimeMillis(), MsgTypeEnum.text, text, null);
    }

    /** A message carrying one of the app's own attachments, with content as its text form. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return new LocalMessage(sessionId, sessionType, System.currentTimeMillis(), MsgTypeEnum.custom, content,
                attachment);
    }

    /** A copy of the message for another session. */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return new LocalMessage(sessionId, sessionType, System.currentTimeMillis(), message.getMsgType(),
                message.getContent(), message.getAttachment());
    }

    private static class LocalMessage implements IMMessage {

        private final String uuid = UUID.randomUUID().toString();
        private final String fromAccount = NIMClient.getAccount();
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final long time;
        private final MsgTypeEnum msgType;
        private final String content;
        private final MsgAttachment attachment;
        private MsgStatusEnum status = MsgStatusEnum.sending;
        private AttachStatusEnum attachStatus = AttachStatusEnum.def;
        private Boolean checked;

        LocalMessage(String sessionId, SessionTypeEnum sessionType, long time, MsgTypeEnum msgType,
                     String content, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.time = time;
            this.msgType = msgType;
            this.content = content;
            this.attachment = attachment;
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
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            // Always Out, since every message is built on this device; in the SDK, received
            // messages report In.
            return MsgDirectionEnum.Out;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            // Always null here, whereas the SDK returns the extension map the sender attached.
            return null;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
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
