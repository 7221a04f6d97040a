package com.soltatro.library.widget.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text items for a wheel. By default (itemResourceId -1) each item is a plain centred TextView
 * styled by configureTextView; a subclass may set itemResourceId to a layout and
 * itemTextResourceId to the TextView in it. The wheel registers an observer and redraws on
 * notifyDataChanged.
 */
public abstract class WheelAdapter {
    protected Context context;
    protected int itemResourceId = -1;
    protected int itemTextResourceId = 0;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public WheelAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * The view of item index, or null when index is out of range.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            if (itemResourceId == -1) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    protected void configureTextView(TextView textView) {
        textView.setTextColor(Color.parseColor("#585858"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        textView.setLines(1);
    }

    protected void configureSelectedTextView(TextView textView) {
        configureTextView(textView);
    }

    protected View getView(int resource, ViewGroup parent) {
        if (resource == -1) {
            return new TextView(context);
        }
        return LayoutInflater.from(context).inflate(resource, parent, false);
    }

    protected TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != 0) {
            return view.findViewById(textResource);
        }
        return null;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    public void notifyDataChanged() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
