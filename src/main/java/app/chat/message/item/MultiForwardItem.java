/*
 * Renders a forwarded chat-history card: a title naming the source session and up to two "sender:
 * message" summary lines. bindContent serializes the attachment to JSON, reparses it into a
 * MultiForwardAttachment, picks text colors by message direction, and shortens each summary with
 * truncateText so emoji tokens stay whole. onItemClick opens the history viewer, using the nested
 * start when the item already sits inside that viewer.
 */
package app.chat.message.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.soltatro.framework.message.ui.activity.WatchMultiForwardActivity;
import com.soltatro.framework.message.uikit.business.session.emoji.EmojiTextRenderer;
import com.soltatro.framework.message.uikit.business.session.emoji.EmojiUtils;
import com.soltatro.library.R;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.attachment.MultiForwardAttachment;

import java.util.Locale;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiForwardItem extends MessageItemBase {
    /**
     * Maximum characters kept in a summary line before "..." is appended.
     */
    private static int maxSummaryLength = 30;

    private TextView titleView;
    private TextView firstMessageView, secondMessageView;
    private TextView footNoteView;

    public MultiForwardItem(ChatMessageContext messageContext) {
        super(messageContext);
    }

    /**
     * Cuts text to at most length characters plus "...", moving the cut back to the start of any
     * emoji token that would straddle it. Example: length 30 with a token spanning 28 to 33 yields
     * the first 28 characters and "...". A negative length is treated as 0.
     */
    private String truncateText(String text, int length) {
        length = Math.max(0, length);
        if (text.length() <= length) {
            return text;
        }

        // avoid cutting an emoji token in half
        Matcher matcher = EmojiUtils.getPattern().matcher(text);
        // Tokens ending at or before the cut stay whole; the first token crossing it decides the
        // final cut.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (end <= length) {
                continue;
            }

            // A token starting at or beyond the cut leaves length unchanged.
            length = (start < length) ? start : length;
            break;
        }

        return text.substring(0, length) + "...";
    }


    @Override
    public void onItemClick() {
        Context context = this.context;
        // Inside the viewer the nested start is used; anywhere else the plain start is used.
        if (context instanceof WatchMultiForwardActivity) {
            WatchMultiForwardActivity.startNested((Activity) context, message);
        } else {
            WatchMultiForwardActivity.start(3, (Activity) context, message);
        }
    }

    @Override
    public void bindContent() {
        String title = "";
        String sender1 = "", message1 = "";
        String sender2 = "", message2 = "";

        // Every field defaults to an empty string, so a missing attachment or a JSON parse failure
        // still renders a card, with blank text.
        if (message.getAttachment() != null) {
            String customStr = message.getAttachment().toJson(false);
            try {
                JSONObject json = new JSONObject(customStr);
                // The payload may sit under a "data" key or at the top level; an empty or missing
                // "data" string means the top-level object is parsed.
                JSONObject data = TextUtils.isEmpty(json.optString("data")) ? json : json.optJSONObject("data");
                MultiForwardAttachment attachment = new MultiForwardAttachment();
                attachment.parseData(data);
                title = attachment.getSessionName();
                sender1 = attachment.getFirstSender();
                message1 = attachment.getFirstMessage();
                sender2 = attachment.getSecondSender();
                message2 = attachment.getSecondMessage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Received messages get darker text colors, sent ones lighter greys.
        if (isReceivedMessage()) {
            titleView.setTextColor(context.getResources().getColor(R.color.color_black_b3000000));
            firstMessageView.setTextColor(context.getResources().getColor(R.color.color_grey_555555));
            secondMessageView.setTextColor(context.getResources().getColor(R.color.color_grey_555555));
            footNoteView.setTextColor(context.getResources().getColor(R.color.color_grey_555555));
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.GreyWhite));
            firstMessageView.setTextColor(context.getResources().getColor(R.color.color_gray_d9d9d9));
            secondMessageView.setTextColor(context.getResources().getColor(R.color.color_gray_d9d9d9));
            footNoteView.setTextColor(context.getResources().getColor(R.color.color_gray_d9d9d9));
        }

        // The title reads as the session name followed by "'s chat record".
        title = String.format(Locale.CHINA, "%s的聊天记录", title);
        titleView.setText(title);

        message1 = String.format(Locale.CHINA, "%s: %s", sender1, message1);
        EmojiTextRenderer.setEmojiText(context, firstMessageView, truncateText(message1, maxSummaryLength), 0);
        // Without a second sender the second line is blanked entirely, rather than showing a lone
        // ": ".
        message2 = TextUtils.isEmpty(sender2) ? "" : String.format(Locale.CHINA, "%s: %s", sender2, message2);
        if (TextUtils.isEmpty(message2)) {
            secondMessageView.setText("");
        } else {
            EmojiTextRenderer.setEmojiText(context, secondMessageView, truncateText(message2, maxSummaryLength), 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_multi_retweet;
    }

    @Override
    public void findViews() {
        titleView = findView(R.id.nim_message_item_tv_title);
        firstMessageView = findView(R.id.nim_message_item_tv_msg1);
        secondMessageView = findView(R.id.nim_message_item_tv_msg2);
        footNoteView = findView(R.id.nim_message_item_tv_foot_note);
    }
}
