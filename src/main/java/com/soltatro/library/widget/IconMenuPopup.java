/*
 * Everything happens in the constructor. It builds a vertical list of rows in a dark panel, lets
 * the subclass fill each row's icon and label, then shows the popup. The popup is the only state
 * kept, and each row's click handler uses it to close the menu.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Drop-down menu shown under anchor as soon as it is built: one row per item with an icon and a
 * label that bindView fills. offset and width are design pixels; tapping a row reports it to
 * onItemClick and closes the menu.
 */
public abstract class IconMenuPopup<T> {
    protected final Activity activity;
    private final PopupWindow popupWindow;

    public IconMenuPopup(Activity activity, List<T> items, View anchor, int offset, int width) {
        this.activity = activity;
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.parseColor("#e6232323"));
        // The last argument makes the popup focusable, so it takes key events and back closes it.
        popupWindow = new PopupWindow(menu, AutoUtils.getPercentWidthSize(width),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < items.size(); i++) {
            final T item = items.get(i);
            final int position = i;
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = AutoUtils.getPercentWidthSize(24);
            row.setPadding(padding, padding, padding, padding);
            ImageView icon = new ImageView(activity);
            int iconSize = AutoUtils.getPercentWidthSize(40);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView label = new TextView(activity);
            label.setTextColor(Color.WHITE);
            label.setTextSize(14);
            // Half the row padding separates the label from the icon.
            label.setPadding(padding / 2, 0, 0, 0);
            row.addView(label);
            // bindView runs inside this constructor, before a subclass's own fields are set.
            bindView(item, icon, label);
            row.setOnClickListener(v -> {
                onItemClick(item, position);
                popupWindow.dismiss();
            });
            menu.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The background drawable together with outside touchable lets a tap outside the menu
        // close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Gravity.END lines up the popup's end edge with the anchor's end edge, and the scaled
        // offset then shifts it horizontally.
        popupWindow.showAsDropDown(anchor, AutoUtils.getPercentWidthSize(offset), 0, Gravity.END);
    }

    protected abstract void bindView(T item, ImageView iv, TextView tv);

    protected abstract void onItemClick(T item, int pos);
}
