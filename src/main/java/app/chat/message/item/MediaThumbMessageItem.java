/*
 * Renders messages whose file attachment has a picture preview, such as images and videos, as a
 * sized thumbnail with a progress overlay. bindContent picks a source: the saved thumbnail first,
 * then one the subclass derives from the local file through getThumbPath, then a placeholder while
 * the attachment downloads. loadThumbnail sizes the view through resolveImageSize before it loads
 * the picture. updateProgress then sets the download indicator and the overlay from the message
 * status and the attachment status. findViews must run before bindContent, because both write to
 * the views it looks up.
 */
package app.chat.message.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltatro.framework.message.uikit.common.ui.imageview.MsgThumbImageView;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.client.common.chat.message.kit.util.media.ImageSizeCalculator;
import app.client.common.chat.message.kit.util.media.ThumbnailUtils;
import app.client.common.chat.message.kit.util.text.TimeFormatUtils;

import java.io.File;

public abstract class MediaThumbMessageItem extends MessageItemBase {

    protected MsgThumbImageView thumbnailView;
    protected View progressCover;
    protected TextView progressText;

    public MediaThumbMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    /**
     * Maximum thumbnail width as a fraction of the screen width. On a 1080 px wide screen, 1080 ×
     * 0.515625 = 556.875, which truncates to 556. StickerMessageItem also uses this to cap sticker
     * width.
     */
    public static int getThumbWidth() {
        return (int) (RKWindowUtil.getScreenWidth(BaseApplication.getInstance()) * 0.515625);
    }

    /**
     * Maximum thumbnail height, which is also scaled from the screen width rather than the height.
     * A 1080 px wide screen gives 1080 × 0.2375 = 256.5, which truncates to 256.
     */
    public static int getThumbHeight() {
        return (int) (RKWindowUtil.getScreenWidth(BaseApplication.getInstance()) * 0.2375);
    }

    /**
     * Sizes the view before loading, so the bubble takes its final dimensions first. A null thumb
     * shows the default image with the same rounded background.
     */
    private void loadThumbnail(String thumb, String type) {
        resolveImageSize(thumb);
        if (thumb != null) {
            thumbnailView.loadPath(thumb, getThumbWidth(), getThumbWidth(), getRoundBackgroundRes(), type);
        } else {
            thumbnailView.loadResource(R.mipmap.default_image, getRoundBackgroundRes());
        }
    }

    private int getRoundBackgroundRes() {
        return R.drawable.nim_message_item_round_bg;
    }

    /**
     * The download indicator changes only when there is neither a local file nor a thumbnail. It
     * appears after a failed attachment transfer or a failed send, and is hidden otherwise. The
     * overlay covers any sending message, but covers a transfer only on the user's own messages.
     * Its label shows the message time, formatted from the chat context.
     */
    private void updateProgress() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                downloadView.setVisibility(View.VISIBLE);
            } else {
                downloadView.setVisibility(View.GONE);
            }
        }

        if (message.getStatus() == MsgStatusEnum.sending || (isMine() && message.getAttachStatus() == AttachStatusEnum.transferring)) {
            progressCover.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(TimeFormatUtils.format(getChatContext().getMessageTime(message)));
        } else {
            progressCover.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the dimensions read from the thumbnail file. With no file, or unreadable bounds, it
     * falls back to the width and height stored in an image or video attachment. Any other type
     * without readable bounds leaves the view size unchanged. Bounds are fitted within
     * getThumbWidth() by getThumbHeight().
     */
    private void resolveImageSize(String thumb) {
        int[] bounds = null;
        if (thumb != null) {
            bounds = ThumbnailUtils.getImageSize(new File(thumb));
        }
        if (bounds == null) {
            if (message.getMsgType() == MsgTypeEnum.image) {
                ImageAttachment image = (ImageAttachment) message.getAttachment();
                bounds = new int[]{image.getWidth(), image.getHeight()};
            } else if (message.getMsgType() == MsgTypeEnum.video) {
                VideoAttachment video = (VideoAttachment) message.getAttachment();
                bounds = new int[]{video.getWidth(), video.getHeight()};
            }
        }
        if (bounds != null) {
            ImageSizeCalculator.Size size = ImageSizeCalculator.calculate(bounds[0],
                    bounds[1], getThumbWidth(), getThumbHeight());
            applyImageSize(size.width, size.height, thumbnailView);
        }
    }

    @Override
    public void bindContent() {
        final FileAttachment attachment = (FileAttachment) message.getAttachment();

        String path = attachment.getPath();
        String thumb = attachment.getThumbPath();

        if (!TextUtils.isEmpty(thumb)) {
            loadThumbnail(thumb, attachment.getExtension());
        } else if (!TextUtils.isEmpty(path)) {
            loadThumbnail(getThumbPath(path), attachment.getExtension());
        } else {
            loadThumbnail(null, attachment.getExtension());
            // Only attachments in the transferred or default state are fetched. On success the
            // thumbnail is reloaded from the now-filled thumb path and the overlay is refreshed.
            // Failures and exceptions leave the placeholder in place.
            if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) {
                downloadAttachment(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        loadThumbnail(attachment.getThumbPath(), attachment.getExtension());
                        updateProgress();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }
        }

        updateProgress();
    }

    @Override
    public void findViews() {
        thumbnailView = (MsgThumbImageView) findView(R.id.message_item_thumb_thumbnail);
        progressBar = (ProgressBar) findView(R.id.message_item_thumb_progress_bar);
        progressCover = findView(R.id.message_item_thumb_progress_cover);
        progressText = (TextView) findView(R.id.message_item_thumb_progress_text);
    }

    @Override
    protected int getBubbleLeftPadding() {
        return 0;
    }

    protected abstract String getThumbPath(String path);

    @Override
    protected int getBubbleRightPadding() {
        return 0;
    }

}
