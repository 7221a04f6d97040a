/*
 * Splits a remaining time in milliseconds into three zero-padded TagTextView tags for hours,
 * minutes and seconds, with a fixed colour pair for the default and orange variants.
 */
package app.util2;

import android.graphics.Color;

import com.soltatro.library.widget.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CountdownTags {
    public static List<TagTextView.TagItem> defaultCountdownTags(long remainingMillis) {
        return countdownTags(remainingMillis, "#181818", "#FFFFFF");
    }

    public static List<TagTextView.TagItem> countdownTags(long remainingMillis, String textColor, String backgroundColor) {
        // Hours are not wrapped at 24, so they can exceed two digits; 3,725,000 ms gives 3725 s,
        // hours 1, minutes 62 % 60 = 2 and seconds 5, shown as 01, 02 and 05.
        long hours = remainingMillis / 1000 / 60 / 60;
        long minutes = remainingMillis / 1000 / 60 % 60;
        long seconds = remainingMillis / 1000 % 60;
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        int textColorValue = Color.parseColor(textColor);
        int backgroundColorValue = Color.parseColor(backgroundColor);
        List<TagTextView.TagItem> tags = new ArrayList<>();
        tags.add(new TagTextView.TagItem((hours < 10 ? "0" : "") + hours + "", textColorValue, backgroundColorValue, 4));
        tags.add(new TagTextView.TagItem((minutes < 10 ? "0" : "") + minutes + "", textColorValue, backgroundColorValue, 4));
        tags.add(new TagTextView.TagItem((seconds < 10 ? "0" : "") + seconds, textColorValue, backgroundColorValue, 4));
        return tags;
    }

    public static List<TagTextView.TagItem> orangeCountdownTags(long remainingMillis) {
        return countdownTags(remainingMillis, "#F57341", "#FFFFFF");
    }
}
