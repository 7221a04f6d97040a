package app.chat.message.item;

import com.soltatro.framework.message.ui.activity.MultimediaActivity;
import com.soltatro.library.R;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;

public class PictureItem extends MediaThumbMessageItem {

    public PictureItem(ChatMessageContext messageContext) {
        super(messageContext);
    }


    @Override
    public void onItemClick() {
        MultimediaActivity.startPreview(context, message, null, picture);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_picture;
    }


    @Override
    protected String getThumbPath(String path) {
        return path;
    }
}
