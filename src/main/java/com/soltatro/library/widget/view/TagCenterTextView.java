/*
 * Builds the content into a SpannableStringBuilder and appends each tag's text covered by a
 * TagTextView.TagSpan, which draws it as a rounded box. The tag characters are part of the view's
 * text, so text length and selection include them. The tag radius is converted from dp to pixels
 * here, while the tag text size is passed on as pixels.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * TextView that follows its content with rounded tags centred on the line; each tag has its own
 * background and text colour, corner radius and text size.
 */
public class TagCenterTextView extends AppCompatTextView {

    public TagCenterTextView(Context context) {
        super(context);
    }

    public TagCenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentWithTags(String content, List<TagItem> tags) {
        setContentWithTags(content, tags, false);
    }

    /**
     * Shows content followed by the tags; with colonSeparated a ":" stands between the tags, as a
     * countdown of hour, minute and second tags reads.
     */
    public void setContentWithTags(String content, List<TagItem> tags, boolean colonSeparated) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (tags != null) {
            // Density converts each tag's dp radius to pixels; the span also uses it for its
            // padding and margin.
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < tags.size(); i++) {
                TagItem tag = tags.get(i);
                // The colon goes only between tags, never before the first; for example, three
                // tags read 12:05:30.
                if (i > 0 && colonSeparated) {
                    builder.append(":");
                }
                String label = tag.text == null ? "" : tag.text;
                int start = builder.length();
                // A null or empty label becomes one space, so the span still covers a character
                // and the box is still drawn.
                builder.append(label.isEmpty() ? " " : label);
                // For example, radius 4 at density 3 gives a 12-pixel corner.
                builder.setSpan(new TagTextView.TagSpan(tag.textColor, tag.backgroundColor, tag.radius * density,
                        tag.textSize, density), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    /**
     * One tag: its text, background colour, text colour, corner radius in dp and text size in
     * pixels (0: 85% of the view's text size).
     */
    public static class TagItem {
        public final String text;
        public final int backgroundColor;
        public final int textColor;
        public final int radius;
        /**
         * Pixels; 0 makes the span fall back to 85% of the line's text size.
         */
        private float textSize;

        public TagItem(String text, int backgroundColor, int textColor) {
            // Defaults are 4 dp corners and text size 0, which means the 85% fallback.
            this(text, backgroundColor, textColor, 4, 0);
        }

        public TagItem(String text, int backgroundColor, int textColor, int radius, int textSize) {
            this.text = text;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.radius = radius;
            this.textSize = textSize;
        }

        /**
         * Text size in sp.
         */
        public void setTextSize(float sp) {
            // Converts with the system display metrics, not with those of the view the tag is
            // shown in.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    android.content.res.Resources.getSystem().getDisplayMetrics());
        }
    }
}
