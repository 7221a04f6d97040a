package app.chat.message.item;

import com.soltatro.framework.message.ui.activity.MultimediaActivity;
import com.soltatro.library.R;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.client.common.chat.message.kit.util.media.ThumbnailUtils;

public class VideoMessageItem extends MediaThumbMessageItem {

    public VideoMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    @Override
    public void onItemClick() {
        // Opens the multimedia viewer for this message from the thumbnail view.
        MultimediaActivity.startForMessage(context, message, null, thumbnailView);
    }

    @Override
    public String getThumbPath(String path) {
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        String thumbPath = videoAttachment.getThumbPathForSave();
        if (!ThumbnailUtils.isValidThumb(path, thumbPath)) {
            return null;
        }
        return thumbPath;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_video;
    }
    
}
