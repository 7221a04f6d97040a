/*
 * Subclasses turn each item into its row text with getItemText and receive taps in onItemClick.
 * The constructors only store their arguments. onCreate builds the whole sheet on first show, in
 * order: title, item rows, then the cancel row, all as white rows on a light grey column. Items
 * are read from the stored list at that point, so the list's contents at first show decide the
 * rows.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Action sheet at the bottom of the window: an optional grey title, one row per item in
 * itemColor, and a separate cancel row in cancelColor. Tapping an item reports it to onItemClick
 * and closes the sheet; cancel only closes it.
 */
public abstract class BottomMenuDialog<T> extends Dialog {
    private final String title;
    private final List<T> items;
    private final int itemColor;
    private final int cancelColor;
    private final String cancelText;

    public BottomMenuDialog(Activity activity, String title, List<T> items, int itemColor, int cancelColor) {
        // Delegates with the default cancel label.
        this(activity, title, items, itemColor, cancelColor, "取消");
    }

    public BottomMenuDialog(Activity activity, String title, List<T> items, int itemColor, int cancelColor,
                            String cancelText) {
        super(activity);
        this.title = title;
        this.items = items;
        this.itemColor = itemColor;
        this.cancelColor = cancelColor;
        this.cancelText = cancelText;
    }

    protected abstract String getItemText(T item);

    protected abstract void onItemClick(T item, int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.parseColor("#f2f2f2"));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = createRow(title, Color.parseColor("#989898"));
            titleView.setTextSize(14);
            sheet.addView(titleView);
        }
        for (int i = 0; i < items.size(); i++) {
            final T item = items.get(i);
            final int position = i;
            // position is the index in items, which is not the row's index among the sheet's
            // children when a title is shown.
            TextView row = createRow(getItemText(item), itemColor);
            row.setOnClickListener(v -> {
                onItemClick(item, position);
                // dismiss runs after onItemClick, so any dismiss listener, such as the one
                // ActionTask sets, finds the choice already reported.
                dismiss();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1 px top margin lets the grey background show as a divider line between rows, and
            // the first row gets none. For example, with no title and two items the margins are 0
            // and 1; with a title they are 1 and 1.
            params.topMargin = sheet.getChildCount() > 0 ? 1 : 0;
            sheet.addView(row, params);
        }
        TextView cancel = createRow(cancelText, cancelColor);
        // Cancel calls no item callback and only closes the sheet, so only dismiss listeners learn
        // of it.
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wider scaled gap sets the cancel row apart from the items.
        cancelParams.topMargin = AutoUtils.getPercentHeightSize(16);
        sheet.addView(cancel, cancelParams);
        setContentView(sheet);
        Window window = getWindow();
        if (window != null) {
            // The transparent background drops the dialog frame, so the sheet spans the full width
            // at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private TextView createRow(String text, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(17);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        // Top and bottom padding of 32 design px, scaled by AutoUtils, sets each row's height
        // around its 17 sp text.
        int padding = AutoUtils.getPercentHeightSize(32);
        row.setPadding(0, padding, 0, padding);
        return row;
    }
}
