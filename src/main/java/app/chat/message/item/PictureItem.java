/*
 * Image message item that reuses the thumbnail handling of MediaThumbMessageItem. It supplies only
 * its layout, a click that opens the image viewer from the thumbnail view, and the thumbnail path.
 */
package app.chat.message.item;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.photolibrary.activity.ImagesActivity;
import com.soltatro.library.R;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;

public class PictureItem extends MediaThumbMessageItem {

    public PictureItem(ChatMessageContext messageContext) {
        super(messageContext);
    }


    @Override
    public void onItemClick() {
        // The picture opens in the image previewer, from the thumbnail.
        ImagesActivity.start((Activity) context, thumbnailView, ((FileAttachment) message.getAttachment()).getPath());
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_picture;
    }


    /**
     * The file path itself serves as the thumbnail; no separate thumbnail path is derived.
     */
    @Override
    protected String getThumbPath(String path) {
        return path;
    }
}
