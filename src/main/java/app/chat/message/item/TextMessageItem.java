/*
 * Renders plain text messages with emoji, then makes web links and phone numbers in them
 * clickable. bindContent styles the view by sender, renders the text and passes the view to
 * setupLinks. setupLinks rebuilds the text as a SpannableStringBuilder. linkifyUrls adds spans
 * that open web addresses, and linkifyNumbers finds mobile and landline numbers and adds spans
 * that dial them.
 */
package app.chat.message.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.framework.message.uikit.business.session.emoji.EmojiTextRenderer;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.zhy.autolayout.utils.AutoUtils;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.util2.CollectionUtils;
import app.util2.PhoneUtil;

import java.util.ArrayList;
import java.util.List;

public class TextMessageItem extends MessageItemBase {

    protected TextView textView;

    public TextMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    /**
     * Each number gets a span over the position where indexOf finds it in the text. A tap dials
     * the number with hyphens removed, so 010-1234 becomes 0101234. The context must be an
     * Activity.
     */
    private void linkifyPhones(SpannableStringBuilder ssb, List<String> phoneNums) {
        for (int i = 0; i < phoneNums.size(); i++) {
            final String phone = phoneNums.get(i);
            ssb.setSpan(new ListenerClickableSpan(v -> {
                        if (TextUtils.isEmpty(phone)) return;
                        PhoneUtil.dialPhone((Activity) context, phone.replaceAll("-", ""));
                    }
            ), ssb.toString().indexOf(phoneNums.get(i)),
                    ssb.toString().indexOf(phoneNums.get(i)) + phoneNums.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
    }

    private void linkifyNumbers(SpannableStringBuilder ssb) {
        List<String> phoneNumList = new ArrayList<>();
        // Mobile numbers are collected before landline numbers. Spans are added only when at least
        // one number was found.
        List<String> phones = PhoneUtil.extractPhoneNumbers(ssb.toString());
        if (!CollectionUtils.isEmpty(phones)) {
            phoneNumList.addAll(phones);
        }
        List<String> landlines = PhoneUtil.extractLandlineNumbers(ssb.toString());
        if (!CollectionUtils.isEmpty(landlines)) {
            phoneNumList.addAll(landlines);
        }
        if (!CollectionUtils.isEmpty(phoneNumList)) {
            linkifyPhones(ssb, phoneNumList);
        }
    }

    @NonNull
    private static SpannableStringBuilder linkifyUrls(TextView textView, CharSequence text) {
        int textLength = text.length();
        Spannable spannable = (Spannable) textView.getText();
        URLSpan[] urlSpans = spannable.getSpans(0, textLength, URLSpan.class);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (urlSpans.length > 0) {
            for (URLSpan span : urlSpans) {
                String url = span.getURL();
                if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0 || url.indexOf("www.") == 0) {
                    ssb.setSpan(
                            new UrlClickableSpan(textView.getContext(), url),
                            spannable.getSpanStart(span),
                            spannable.getSpanEnd(span),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return ssb;
    }

    private void setupLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Only Spannable text is processed; any other text is left as the renderer set it.
        if (text instanceof Spannable) {
            SpannableStringBuilder ssb = linkifyUrls(textView, text);
            linkifyNumbers(ssb);
            textView.setText(ssb);
        }
    }

    private void applyTextStyle() {
        // Own messages use black text with the wider inset on the left. Other messages use white
        // text with the wider inset on the right. The insets are percent-width sizes of 30, 20 and
        // 16.
        if (isMine()) {
            textView.setTextColor(Color.BLACK);
            textView.setPadding(AutoUtils.getPercentWidthSize(30), AutoUtils.getPercentWidthSize(16), AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(16));
        } else {
            textView.setTextColor(Color.WHITE);
            textView.setPadding(AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(16), AutoUtils.getPercentWidthSize(30), AutoUtils.getPercentWidthSize(16));
        }
    }

    /**
     * Subclasses can override this to show text other than the raw message content.
     */
    protected String getTextContent() {
        return message.getContent();
    }

    @Override
    public void bindContent() {
        applyTextStyle();
        // A tap on the text goes to the same handler as a tap on the item. Links are set up last
        // so they act on the rendered text.
        textView.setOnClickListener(v -> onItemClick());
        EmojiTextRenderer.displayText(BaseApplication.getInstance(), textView, getTextContent(), 0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(longClickListener);
        setupLinks(textView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void findViews() {
        textView = (TextView) findView(R.id.nim_message_item_text_body);
    }

    /**
     * Click span that passes the tap to a listener; the phone number spans use it.
     */
    public static class ListenerClickableSpan extends ClickableSpan {

        private final View.OnClickListener listener;

        public ListenerClickableSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.onClick(widget);
        }
    }

    public static class UrlClickableSpan extends ClickableSpan {

        private final Context context;
        private final String url;

        UrlClickableSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            app.web.link.OpenLinkHelper.open(context, url);
        }
    }

}
