/*
 * Shows a system notification as a centered tip whose text comes from NotificationTextHelper for
 * the current message. bindContent renders that text with emoji and link spans, and only then sets
 * the link movement method so the spans react to taps.
 */
package app.chat.message.item;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.soltatro.framework.message.uikit.business.session.emoji.EmojiTextRenderer;
import com.soltatro.framework.message.uikit.business.session.helper.NotificationTextHelper;
import com.soltatro.library.R;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;

public class NotificationItem extends MessageItemBase {

    private TextView label;

    public NotificationItem(ChatMessageContext messageContext) {
        super(messageContext);
    }

    @Override
    protected boolean isCenteredTip() {
        return true;
    }

    private void setLinkText(String notice) {
        EmojiTextRenderer.setEmojiLinkText(context, label, notice, 0);
        // Without LinkMovementMethod the link spans would be drawn but would not respond to
        // clicks.
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindContent() {
        String content = NotificationTextHelper.getNotificationText(message);
        setLinkText(content);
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
