/*
 * Folds the text to COLLAPSED_LINES lines with an ellipsis at the end, and on each tap switches
 * between that and unlimited lines, keeping the state in expanded. setOnContentClickListener
 * replaces the constructor's click listener, so after it is called a tap opens the text only if
 * expandOnTap was set. setContent applies whatever bold ranges setBoldStrList stored at that
 * moment and always resets the view to the folded state.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Text that shows its first lines only and opens to its full length on a tap (a second tap folds
 * it again). Ranges given to setBoldStrList are shown in bold.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private List<Integer[]> boldRanges;
    /**
     * True while every line is shown; setContent resets it to false.
     */
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE removes the line limit while the text is open.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    /**
     * A tap calls listener; with expandOnTap it also opens or folds the text in place, as a plain
     * tap does.
     */
    public void setOnContentClickListener(OnClickListener listener, boolean expandOnTap) {
        // Replaces the constructor's toggle listener; with expandOnTap false, taps no longer open
        // or fold the text.
        setOnClickListener(v -> {
            if (expandOnTap) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Ranges [start, end) of the next content to show in bold.
     */
    public void setBoldStrList(List<Integer[]> boldRanges) {
        // Read only by the next setContent; calling this afterwards does not restyle text already
        // shown.
        this.boldRanges = boldRanges;
    }

    /**
     * Shows content folded, with the bold ranges applied; ranges outside the content are skipped.
     */
    public void setContent(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (boldRanges != null) {
            for (Integer[] range : boldRanges) {
                // Null entries, entries that are too short and entries with null bounds are
                // skipped instead of throwing.
                if (range == null || range.length < 2 || range[0] == null || range[1] == null) {
                    continue;
                }
                // Clamps the range to the content; for example, [-2, 10] on 6 characters becomes
                // [0, 6]. An empty or reversed result gets no span.
                int start = Math.max(0, range[0]);
                int end = Math.min(builder.length(), range[1]);
                if (start < end) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // New content always starts folded, whatever the previous state was.
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        setText(builder);
    }
}
