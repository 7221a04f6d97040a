/*
 * Holds a sticker category and a name, fixed at construction; the row that draws the sticker reads
 * both through the getters, and neither is checked for null or emptiness.
 */
package app.client.common.chat.message.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A sticker: its category and its name in the category (StickerMessageItem).
 */
public class StickerAttachment implements MsgAttachment {
    private final String category;
    private final String stickerName;

    public StickerAttachment(String category, String stickerName) {
        this.category = category;
        this.stickerName = stickerName;
    }

    public String getCategory() {
        return category;
    }

    public String getStickerName() {
        return stickerName;
    }
}
