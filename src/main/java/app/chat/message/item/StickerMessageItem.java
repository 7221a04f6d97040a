/*
 * Displays a sticker message in one image view without bubble padding. It resolves the image path
 * from the sticker manager by category and name.
 */
package app.chat.message.item;

import android.widget.ImageView;

import com.soltatro.framework.message.uikit.business.session.emoji.StickerManager;
import com.soltatro.library.R;
import com.photolibrary.util.PhotoLoader;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.client.common.chat.message.attachment.StickerAttachment;

public class StickerMessageItem extends MessageItemBase {

    private ImageView imageView;

    public StickerMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    @Override
    public void bindContent() {
        StickerAttachment stickerAttachment = (StickerAttachment) message.getAttachment();
        // A message with no sticker attachment binds nothing.
        if (stickerAttachment == null) {
            return;
        }

        String path = StickerManager.getInstance().getStickerPath(stickerAttachment.getCategory(), stickerAttachment.getStickerName());
        // If loading fails, the failed-image drawable is shown.
        PhotoLoader.load(context, path, imageView, R.drawable.nim_default_img_failed);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    public void findViews() {
        imageView = (ImageView) findView(R.id.message_item_sticker_image);
        // Caps the sticker at the same width as media thumbnails, for example 556 px on a 1080 px
        // wide screen.
        imageView.setMaxWidth(MediaThumbMessageItem.getThumbWidth());
    }

    @Override
    protected int getBubbleLeftPadding() {
        return 0;
    }

    @Override
    protected int getBubbleRightPadding() {
        return 0;
    }

}
