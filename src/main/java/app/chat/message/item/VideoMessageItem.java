/*
 * Video version of the media thumbnail item. A tap opens the player on the attachment's local
 * path, and the thumbnail comes from the attachment's save path.
 */
package app.chat.message.item;

import android.app.Activity;

import com.soltatro.library.ui.video.VideoPlayerLookActivity;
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
        // The video plays in the video player.
        VideoPlayerLookActivity.start((Activity) context, ((VideoAttachment) message.getAttachment()).getPath());
    }

    /**
     * Returns the saved thumbnail only when the validity check against the video path passes.
     * Returning null makes the base class show the default image.
     */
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
