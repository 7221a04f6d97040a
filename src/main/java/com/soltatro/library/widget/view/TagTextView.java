/*
 * setTextWithTags appends every tag after the text and covers it with a TagSpan, a ReplacementSpan
 * that sizes and draws its characters itself instead of the plain glyphs. getSize reserves the
 * tag's text width plus padding and margin on both sides, and draw paints a rounded box centred on
 * the line with the text inside it. Both methods get their paint from tagPaint, built from the
 * line's paint, so the measured width and the drawn width agree. TagCenterTextView reuses TagSpan
 * with an explicit text size.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * TextView that follows its text with small rounded tags, each with its own text and background
 * colour.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text followed by the tags.
     */
    public void setTextWithTags(String text, List<TagItem> tags) {
        setTextWithTags(text, tags, false);
    }

    /**
     * Shows text followed by the tags; with colonSeparated a ":" stands between the tags, as a
     * countdown of hour, minute and second tags reads.
     */
    public void setTextWithTags(String text, List<TagItem> tags, boolean colonSeparated) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (tags != null) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < tags.size(); i++) {
                TagItem tag = tags.get(i);
                if (i > 0 && colonSeparated) {
                    builder.append(":");
                }
                String label = tag.text == null ? "" : tag.text;
                int start = builder.length();
                // A null or empty label becomes one space, so the box is still drawn.
                builder.append(label.isEmpty() ? " " : label);
                // The radius is converted from dp to pixels; text size 0 means the tags here are
                // always drawn at 85% of the line's size.
                builder.setSpan(new TagSpan(tag.textColor, tag.backgroundColor, tag.radius * density, 0, density),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    /**
     * One tag: its text, text colour, background colour and corner radius in dp.
     */
    public static class TagItem {
        public final String text;
        public final int textColor;
        public final int backgroundColor;
        public final int radius;

        /**
         * The text colour comes before the background colour, the reverse of the order in
         * TagCenterTextView.TagItem.
         */
        public TagItem(String text, int textColor, int backgroundColor, int radius) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.radius = radius;
        }
    }

    /**
     * Draws a tag as a rounded box with its text inside, centred on the line, at textSize pixels
     * (0: 85% of the line's text size).
     */
    static class TagSpan extends ReplacementSpan {
        private final int textColor;
        private final int backgroundColor;
        private final float radius;
        private final float textSize;
        /**
         * padding is the gap between the box edge and the text, and margin is the space outside
         * the box; both are 3 dp, for example 9 pixels at density 3.
         */
        private final float padding;
        private final float margin;

        TagSpan(int textColor, int backgroundColor, float radius, float textSize, float density) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.radius = radius;
            this.textSize = textSize;
            this.padding = 3 * density;
            this.margin = 3 * density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            Paint tagPaint = tagPaint(paint);
            // Width is the text width plus two paddings plus two margins, truncated to an int; for
            // example, 40-pixel text at density 3 gives 40 + 18 + 18 = 76. fm is left unchanged,
            // so the line height comes from the surrounding text.
            return (int) (tagPaint.measureText(text, start, end) + 2 * padding + 2 * margin);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint tagPaint = tagPaint(paint);
            float textWidth = tagPaint.measureText(text, start, end);
            Paint.FontMetrics metrics = tagPaint.getFontMetrics();
            // Centres on the middle of the line box between top and bottom, not on the baseline y,
            // so a smaller tag sits vertically centred.
            float lineCentre = (top + bottom) / 2f;
            float textHeight = metrics.descent - metrics.ascent;
            // ascent is negative, so subtracting it moves the baseline down from the top of the
            // centred text block.
            float baseline = lineCentre - textHeight / 2 - metrics.ascent;
            // The box is the text height plus half a padding above and below, and the text width
            // plus a full padding on each side, starting after the left margin.
            RectF box = new RectF(x + margin, lineCentre - textHeight / 2 - padding / 2,
                    x + margin + textWidth + 2 * padding, lineCentre + textHeight / 2 + padding / 2);
            // One paint serves both draws: the background colour for the box first, then the text
            // colour for the label on top.
            tagPaint.setColor(backgroundColor);
            canvas.drawRoundRect(box, radius, radius, tagPaint);
            tagPaint.setColor(textColor);
            canvas.drawText(text, start, end, x + margin + padding, baseline, tagPaint);
        }

        private Paint tagPaint(Paint paint) {
            // Works on a copy of the line's paint, so the size and colour changes here never
            // affect the text around the tag.
            Paint tagPaint = new Paint(paint);
            // For example, a 40-pixel line with textSize 0 gives 34-pixel tag text.
            tagPaint.setTextSize(textSize > 0 ? textSize : paint.getTextSize() * 0.85f);
            tagPaint.setAntiAlias(true);
            return tagPaint;
        }
    }
}
