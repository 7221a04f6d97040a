/*
 * Shows notification messages as centred tip text, taken from the message content or, when that is
 * empty, from the remote extension.
 */
package app.chat.message.item;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.soltatro.framework.message.uikit.business.session.emoji.EmojiTextRenderer;
import com.soltatro.library.R;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;

import java.util.Map;

public class NotificationMessageItem extends MessageItemBase {

    protected TextView textView;

    public NotificationMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    private void showText(String text) {
        EmojiTextRenderer.displayTipText(context, textView, text, 0);
        // Set after rendering, so that link spans in the tip respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindContent() {
        String showText;
        // Empty content falls back to the extension's "content" entry, which must be a String
        // because it is cast. A missing or empty extension map yields a fixed fallback text.
        if (TextUtils.isEmpty(message.getContent())) {
            Map<String, Object> map = message.getRemoteExtension();
            if (map == null || map.isEmpty()) {
                showText = "未知通知提醒";
            } else {
                showText = (String) map.get("content");
            }
        } else {
            showText = message.getContent();
        }
        showText(showText);
    }

    @Override
    protected boolean isCenteredTip() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void findViews() {
        textView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

}
