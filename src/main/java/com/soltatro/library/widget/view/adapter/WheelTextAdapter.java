/*
 * Wheel adapter that shows a list of strings in a WheelView, filling each row's TextView through
 * getItemText. setItems stores the list and reinstalls this adapter on the wheel. When
 * itemResourceId is -1, the row at selectedIndex gets dark text and the others light grey text.
 * Both are centered, size 18 and single-line with end ellipsis. getCurrentText reads the wheel's
 * current position back into the list.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatro.library.widget.wheelview.WheelView;
import com.soltatro.library.widget.wheelview.adapter.WheelAdapter;

import app.util2.CollectionUtils;

import java.util.List;

/**
 * wheel 适配器
 */
public class WheelTextAdapter extends WheelAdapter {

    /**
     * Stays null until setItems is called, so the count and text lookups need setItems to run
     * first.
     */
    private List<String> items;

    private final WheelView wheelView;

    public WheelTextAdapter(Context context, WheelView wheelView) {
        super(context);
        this.wheelView = wheelView;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Out-of-range indexes return null instead of a view.
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                // Reuses the recycled view when one is passed and inflates itemResourceId only
                // when none is.
                cachedView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(cachedView, itemTextResourceId);
            if (null != textView) {
                CharSequence text = getItemText(index);
                // A null item text is shown as empty.
                textView.setText(text == null ? "" : text);

                // Only rows with itemResourceId -1 are styled here, while other layouts keep their
                // own text styling.
                if (itemResourceId == -1) {
                    if (index == selectedIndex) {
                        configureSelectedTextView(textView);
                    } else {
                        configureTextView(textView);
                    }
                }
            }
            return cachedView;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
    }

    @Override
    protected void configureSelectedTextView(TextView textView) {
        textView.setTextColor(Color.parseColor("#232323"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);
    }

    @Override
    protected void configureTextView(TextView textView) {
        textView.setTextColor(Color.parseColor("#b0b0b0"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items.get(index);
    }

    public String getCurrentText() {
        // Returns "" when CollectionUtils.isEmpty(items) holds. Otherwise the wheel's current item indexes the list
        // directly, so it must be in range.
        if (CollectionUtils.isEmpty(items)) return "";
        // The wheel's current item is used directly as a list index.
        return items.get(wheelView.getCurrentItem());
    }

    public List<String> getItems() {
        return items;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Reinstalls this adapter so the wheel reads the new list.
        wheelView.setViewAdapter(this);
    }

    /**
     * getItem reads this to choose the selected style. Changing it does not redraw rows on its
     * own.
     */
    private int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
