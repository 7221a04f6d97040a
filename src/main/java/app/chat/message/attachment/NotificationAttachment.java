/*
 * Holds the notice text fixed at construction; getContent returns it unchanged, null included.
 */
package app.chat.message.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A notice shown as a centred tip line (TipItem).
 */
public class NotificationAttachment implements MsgAttachment {
    private final String content;

    public NotificationAttachment(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
