/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
 * serves. Written from this app's callers and holding only what they call: a text view that shows
 * its content cut to a few lines with an ellipsis, and the whole of it after a tap (a second tap
 * folds it again).
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    /** Lines shown while folded. */
    private static final int FOLDED_LINES = 4;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fold(false);
        // Any tap on the view toggles it; the library instead adds tappable expand and fold labels
        // to the text.
        setOnClickListener(v -> fold(!expanded));
    }

    /** Shows content, folded. */
    public void setContent(String content) {
        setText(content);
        fold(false);
    }

    private void fold(boolean expand) {
        expanded = expand;
        setMaxLines(expand ? Integer.MAX_VALUE : FOLDED_LINES);
        setEllipsize(expand ? null : TextUtils.TruncateAt.END);
    }
}
