/*
 * Shows a bottom dialog with a single wheel for choosing one item from a caller's list. Subclasses
 * provide the label for each item through getItemText and receive the confirmed item through
 * onItemSelected. The constructor builds the layout, puts the list into the inner ItemAdapter and
 * starts the wheel on the middle item. The cancel button only dismisses. The finish button passes
 * the item at the wheel's current index to onItemSelected and then dismisses.
 */
package com.soltatro.library.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.widget.wheelview.WheelView;
import com.soltatro.library.widget.wheelview.adapter.WheelAdapter;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleSelectDialog<T> {

    protected abstract void onItemSelected(T item);

    protected abstract String getItemText(T item);

    private final RKDialog dialog;


    @SuppressLint("HandlerLeak")
    protected SingleSelectDialog(Activity activity, String title, List<T> itemList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);
        AutoLinearLayout addLayout = (AutoLinearLayout) view.findViewById(R.id.addlyout);
        LinearLayout.LayoutParams addLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addLayoutParams.weight = 1;
        // Removes any existing children of the container so the new wheel is its only child and
        // fills it through weight 1.
        addLayout.removeAllViews();
        WheelView wheelView = new WheelView(activity);
        wheelView.setLayoutParams(addLayoutParams);
        addLayout.addView(wheelView);
        TextView but1 = view.findViewById(R.id.but1);
        TextView but2 = view.findViewById(R.id.but2);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
        }
        dialog = new RKDialog.Builder(activity)
                .addProfile(
                        new RKDialogProfile(0xADA677)
                                .setStrokeWidth(0)
                                .setBackgroundColorRes(R.color.white)
                                .setRroundCorner(0)
                )
                .setBottomDisplay(true)
                .setCustomView(view)
                .build();
        wheelView.setCyclic(false);
        ItemAdapter adapter = new ItemAdapter(activity, wheelView);
        wheelView.setViewAdapter(adapter);
        // setItems keeps itemList itself, so the index read by the finish button matches the rows
        // shown on the wheel.
        adapter.setItems(itemList);
        // Starts on the middle item: 7 items gives index 3, 2 items gives index 1.
        wheelView.setCurrentItem(adapter.getItemsCount() / 2, true);

        but1.setText("取消");
        but1.setOnClickListener(v -> {
            // When Throttle.tryAcquire returns false, the tap is ignored.
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
        but2.setText("完成");
        but2.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Reads from the original list by wheel index; this works because the adapter holds
            // the same list object.
            onItemSelected(itemList.get(wheelView.getCurrentItem()));
            dialog.dismiss();
        });
    }

    public void show() {
        // Replaces the dialog window's default background with white before each show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    private class ItemAdapter extends WheelAdapter {

        private List<T> items;
        private final WheelView wheelView;

        ItemAdapter(Activity context, WheelView wheelView) {
            super(context);
            this.context = context;
            this.wheelView = wheelView;
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Row labels come from the subclass's getItemText for the item at that index.
            return SingleSelectDialog.this.getItemText(items.get(index));
        }

        /**
         * Re-sets the adapter so the wheel redraws with the new list. Unlike the cascade dialog's
         * adapter, it does not clamp the current index.
         */
        public void setItems(List<T> items) {
            this.items = items;
            wheelView.setViewAdapter(this);
        }
    }
}
