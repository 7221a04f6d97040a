/*
 * Shows a bottom dialog with a row of linked wheels for picking one item per level from a tree of
 * SelectDataBean.DatasBean, where getDatas holds each item's children. The constructor builds the
 * dialog and calls addWheelLevel for level 0. That method recurses, adding a wheel for each level
 * while the selected middle item has children, and records each adapter by level in levelAdapters
 * and the depth in levelCount. When a wheel stops scrolling, a delayed Handler message refills
 * every deeper wheel from its parent's selection. The finish button turns each level's selection
 * into a JSON array of id and name objects, passes it to onResult and dismisses.
 */
package com.soltatro.library.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.SelectDataBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.wheelview.WheelChangeListener;
import com.soltatro.library.widget.wheelview.WheelView;
import com.soltatro.library.widget.wheelview.adapter.WheelAdapter;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CascadeSelectDialog {

    protected abstract void onResult(String jsonResult);

    private final RKDialog dialog;
    /**
     * Set to level + 1 by each addWheelLevel call; the finish button loops over levels 0 to
     * levelCount - 1.
     */
    private int levelCount = 0;

    /**
     * Keys are level indices counted from 0. The refresh Handler walks keys upward and stops at
     * the first level with no adapter.
     */
    private final Map<Integer, LevelAdapter> levelAdapters = new HashMap<>();


    @SuppressLint({"HandlerLeak", "UseSparseArrays"})
    protected CascadeSelectDialog(Activity activity, String title, List<SelectDataBean.DatasBean> itemList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);
        AutoLinearLayout addLayout = (AutoLinearLayout) view.findViewById(R.id.addlyout);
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
        but1.setText("取消");
        but1.setOnClickListener(v -> {
            // When Throttle.tryAcquire returns false, the tap is ignored and nothing is dismissed.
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
            JSONArray jsonArray = new JSONArray();
            // Levels with no adapter are skipped, so the array can be shorter than levelCount. A
            // two-level pick gives [{"id":…,"name":…},{"id":…,"name":…}] with the top level first.
            for (int i = 0; i < levelCount; i++) {
                JSONObject jsonObject = new JSONObject();
                LevelAdapter levelAdapter = levelAdapters.get(i);
                if (levelAdapter != null) {
                    SelectDataBean.DatasBean bean = levelAdapter.getSelectedItem();
                    try {
                        jsonObject.put("id", bean.getId());
                        jsonObject.put("name", bean.getName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
            }
            onResult(jsonArray.toString());
            dialog.dismiss();
        });
        LinearLayout.LayoutParams addLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addLayoutParams.weight = 1;
        addLayout.removeAllViews();
        addWheelLevel(activity, addLayout, addLayoutParams, itemList, 0);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);// 消除默认背景背景色
        }
    }

    private void addWheelLevel(Activity activity, AutoLinearLayout rootLayout, LinearLayout.LayoutParams addLayoutParams,
                               List<SelectDataBean.DatasBean> itemList, int level) {
        // levelCount is updated before the early returns below, so it counts this level even if no
        // adapter is stored for it; the finish loop's null check covers that case.
        int nextLevel = levelCount = level + 1;
        final WheelView wheelView = new WheelView(activity);
        wheelView.setId(level);
        wheelView.setLayoutParams(addLayoutParams);
        wheelView.setCyclic(false);
        LevelAdapter levelAdapter = new LevelAdapter(activity, wheelView);
        wheelView.setViewAdapter(levelAdapter);
        // Only the root call passes a list. Deeper calls pass null and take the children of the
        // previous level's selected item.
        if (itemList != null) {
            levelAdapter.setItems(itemList);
        } else {
            LevelAdapter lastAdapter = levelAdapters.get(level - 1);
            if (lastAdapter == null) {
                return;
            }
            SelectDataBean.DatasBean p = lastAdapter.getSelectedItem();
            if (p.getDatas() != null && p.getDatas().size() > 0) {
                levelAdapter.setItems(p.getDatas());
            } else {
                return;
            }
        }
        // Registering before the recursion below lets the next level find this adapter under level
        // - 1.
        levelAdapters.put(level, levelAdapter);

        // 滚动后延迟刷新下一级数据
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Starts at this wheel and walks down through the existing levels. Each child is
                // refilled from its parent's current selection; a child whose parent item has no
                // children keeps its old items.
                LevelAdapter parentAdapter = levelAdapter;
                for (int nextLevel = level + 1; levelAdapters.get(nextLevel) != null; nextLevel++) {
                    LevelAdapter nextAdapter = levelAdapters.get(nextLevel);
                    SelectDataBean.DatasBean p = parentAdapter.getSelectedItem();
                    if (p.getDatas() != null && p.getDatas().size() > 0) {
                        nextAdapter.setItems(p.getDatas());
                    }
                    parentAdapter = nextAdapter;
                }
            }
        };
        wheelView.addScrollingListener(new WheelChangeListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                // A new scroll cancels a pending refresh, so deeper wheels do not change while
                // this one is still moving.
                handler.removeMessages(1);
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                handler.removeMessages(1);
                // Waits 300 ms, so only the last of several quick scrolls refreshes the deeper
                // wheels.
                handler.sendEmptyMessageDelayed(1, 300);
            }
        });

        // Opens on the middle item: 5 items gives index 2, 4 items gives index 2, 1 item gives
        // index 0.
        wheelView.setCurrentItem(levelAdapter.getItemsCount() / 2, true);
        rootLayout.addView(wheelView);

        // The number of wheels is fixed here by the branch under each level's initial middle item.
        // Later scrolls only refill wheels that already exist and never add new ones.
        SelectDataBean.DatasBean p = levelAdapter.getSelectedItem();
        if (p.getDatas() != null && p.getDatas().size() > 0) {
            addWheelLevel(activity, rootLayout, addLayoutParams, null, nextLevel);
        }
    }

    public void show() {
        dialog.show();
    }

    private static class LevelAdapter extends WheelAdapter {

        private List<SelectDataBean.DatasBean> items;
        private WheelView wheelView;

        LevelAdapter(Activity activity, WheelView wheelView) {
            super(activity);
            this.wheelView = wheelView;
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index).getName();
        }

        public SelectDataBean.DatasBean getSelectedItem() {
            // Returns an empty bean when the wheel index is outside the list, for example when the
            // list is empty, so callers can call getDatas or getId without a null check.
            if (items != null && wheelView.getCurrentItem() < items.size()) {
                return items.get(wheelView.getCurrentItem());
            }
            return new SelectDataBean.DatasBean();
        }

        /**
         * Keeps the given list object itself and re-sets the adapter so the wheel redraws. It then
         * moves the selection to the last item if it is now out of range: current index 4 with a
         * new list of 3 items becomes index 2.
         */
        public void setItems(List<SelectDataBean.DatasBean> items) {
            this.items = items;
            wheelView.setViewAdapter(this);
            if (wheelView.getCurrentItem() >= items.size()) {
                wheelView.setCurrentItem(items.size() - 1, true);
            }
        }
    }
}
