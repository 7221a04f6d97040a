/*
 * Placeholder for messages of unrecognised types, showing a fixed layout with no bound content.
 */
package app.chat.message.item;

import com.soltatro.library.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;

public class UnknownMessageItem extends MessageItemBase {

    public UnknownMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void bindContent() {

    }

    /**
     * The avatar is shown in every session type except chat rooms.
     */
    @Override
    protected boolean showsAvatar() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

}
