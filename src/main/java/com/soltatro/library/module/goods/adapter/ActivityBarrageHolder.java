package com.soltatro.library.module.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One line of the goods page's activity barrage: a single-line text that the banner turns
 * upwards every few seconds.
 */
public class ActivityBarrageHolder implements Holder<String> {
    private TextView textView;

    @Override
    public View createView(Context context) {
        textView = new TextView(context);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#FF1A1A"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        textView.setText(data);
    }
}
