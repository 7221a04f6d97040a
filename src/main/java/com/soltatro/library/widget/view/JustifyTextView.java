/*
 * Hard-wraps the view's text so no line is wider than the content width, measuring each character
 * with the view's paint and inserting newlines. onMeasure runs the wrap and replaces the text only
 * when both specs are EXACTLY, the view already has a nonzero size from an earlier layout, and
 * autoSplitEnabled is true.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自动对齐
 */
public class JustifyTextView extends androidx.appcompat.widget.AppCompatTextView {

    private boolean autoSplitEnabled = true;

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public JustifyTextView(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
    }

    private String justifyText(TextView tv) {
        String content = tv.getText().toString();
        Paint mPaint = tv.getPaint();
        // Paragraphs no wider than this padded-in width are copied unchanged.
        int mViewWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        String[] paragraphs = content.replaceAll("\r", "").split("\n");
        StringBuilder sbNewContent = new StringBuilder();
        for (String paragraph : paragraphs) {
            float width = mPaint.measureText(paragraph);
            if (width <= mViewWidth) {
                sbNewContent.append(paragraph);
            } else {
                float textWidth = 0;
                for (int index = 0; index != paragraph.length(); ) {
                    char ch = paragraph.charAt(index);
                    float chWidth = mPaint.measureText(String.valueOf(ch));
                    textWidth += chWidth;
                    // The textWidth == chWidth case lets a character wider than the view sit alone
                    // on a line, so the loop still advances. Example with width 100 and characters
                    // 30 wide: for "abcd", 30, 60 and 90 fit but 120 does not, so a break is
                    // added, the count resets and 'd' is retried, giving "abc\nd".
                    if (textWidth <= mViewWidth || textWidth == chWidth) {
                        sbNewContent.append(ch);
                    } else {
                        sbNewContent.append("\n");
                        textWidth = 0;
                        // Offsets the ++index below so the same character is retried on the new
                        // line.
                        --index;
                    }
                    ++index;
                }
            }
            sbNewContent.append("\n");
        }

        // Every paragraph got a trailing newline; the last one is kept only if the source text
        // ended with a newline.
        if (!content.endsWith("\n")) {
            sbNewContent.deleteCharAt(sbNewContent.length() - 1);
        }
        return sbNewContent.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                && getWidth() > 0
                && getHeight() > 0
                && autoSplitEnabled) {
            String stringJustified = justifyText(JustifyTextView.this);
            if (!TextUtils.isEmpty(stringJustified)) {
                setText(stringJustified);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * set the auto split enabled
     */
    public void setAutoSplitEnabled(boolean enabled) {
        this.autoSplitEnabled = enabled;
    }
}
