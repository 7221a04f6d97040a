package com.soltatro.framework.message.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Puts message text into a view with its web links as spans. The app ships no emoji pictures, so
 * emoji tokens (see EmojiUtils) show as their bracketed names; emojiSize (0: the text's own size)
 * is the size they would be drawn at.
 */
public class EmojiTextRenderer {

    public static void displayText(Context context, TextView textView, String text, int emojiSize) {
        render(textView, text);
    }

    public static void setEmojiText(Context context, TextView textView, String text, int emojiSize) {
        render(textView, text);
    }

    public static void setEmojiLinkText(Context context, TextView textView, String text, int emojiSize) {
        render(textView, text);
    }

    public static void displayTipText(Context context, TextView textView, String text, int emojiSize) {
        render(textView, text);
    }

    private static void render(TextView textView, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        textView.setText(spannable);
    }
}
