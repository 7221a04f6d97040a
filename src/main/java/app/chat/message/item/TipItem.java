/*
 * Shows a custom notification attachment as a centered tip with its content as plain text, using
 * the same layout as NotificationItem. Unlike NotificationItem, the text gets no emoji or link
 * handling.
 */
package app.chat.message.item;

import android.widget.TextView;

import com.soltatro.library.R;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.attachment.NotificationAttachment;

/**
 * 通知类
 */
public class TipItem extends MessageItemBase {

    private TextView label;

    public TipItem(ChatMessageContext messageContext) {
        super(messageContext);
    }

    @Override
    protected boolean isCenteredTip() {
        return true;
    }

    @Override
    public void bindContent() {
        // The cast requires the message's attachment to be a NotificationAttachment.
        NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
        label.setText(attachment.getContent());
    }


    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void findViews() {
        label = view.findViewById(R.id.message_item_notification_label);
    }
}
