/*
 * Formats epoch milliseconds as 24-hour HH:mm in the default time zone, building a new formatter
 * on each call; e.g. 14:05.
 */
package app.client.common.chat.message.kit.util.text;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as a chat row shows them: hour and minute.
 */
public class TimeFormatUtils {

    public static String format(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
