/*
 * A vertical LinearLayout that holds a FlowLayout of label tags above an ExpandTextView. Both
 * child views are built in code in the constructor. setLabelList rebuilds the tags from scratch
 * each time, and setContent passes the text straight to the expandable text view.
 */
package com.soltatro.library.ui.goods.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.ExpandTextView;

import java.util.List;

/**
 * An evaluation: its labels as small grey tags, wrapping over rows, above its comment text, which
 * shows folded and opens on a tap.
 */
public class ExpandView extends LinearLayout {

    private final FlowLayout labelLayout;
    private final ExpandTextView contentView;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelLayout = new FlowLayout(context);
        // The tag row stays GONE until setLabelList receives a non-empty list.
        labelLayout.setVisibility(GONE);
        addView(labelLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView = new ExpandTextView(context);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setTextSize(14);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows one tag per label (its text); an empty or null list hides the tags.
     */
    public void setLabelList(List<?> labels) {
        // Old tags are removed first, so repeated calls replace the labels instead of adding to
        // them.
        labelLayout.removeAllViews();
        if (labels == null || labels.isEmpty()) {
            labelLayout.setVisibility(GONE);
            return;
        }
        // Worked example: on a screen with density 3, dp(6) gives 18 px of horizontal padding, and
        // padding / 3 gives 6 px of vertical padding. The same 18 px is used as the right and
        // bottom margins between tags.
        int padding = dp(6);
        for (Object label : labels) {
            TextView tag = new TextView(getContext());
            // String.valueOf accepts any object, so each label shows its toString text.
            tag.setText(String.valueOf(label));
            tag.setTextSize(12);
            tag.setTextColor(Color.parseColor("#666666"));
            tag.setBackgroundColor(Color.parseColor("#f2f2f2"));
            tag.setPadding(padding, padding / 3, padding, padding / 3);
            MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, padding, padding);
            labelLayout.addView(tag, params);
        }
        labelLayout.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        contentView.setContent(content);
    }

    private int dp(int value) {
        // The result is truncated to an int rather than rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
