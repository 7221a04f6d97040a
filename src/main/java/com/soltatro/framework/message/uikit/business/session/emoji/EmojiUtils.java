package com.soltatro.framework.message.uikit.business.session.emoji;

import java.util.regex.Pattern;

/**
 * Emoji are written in message text as a bracketed name, e.g. "[微笑]".
 */
public class EmojiUtils {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]\\s]{1,8}\\]");

    /** Matches one emoji token. */
    public static Pattern getPattern() {
        return PATTERN;
    }
}
