/*
 * Shows a right-anchored popup where the user picks one skill package type and, for some types,
 * one status, then reports the pair through the abstract onConfirm. The constructor builds the
 * popup through PopupWindowHelper, whose initView hook wires the views, fills the type grid from
 * the beans and binds the reset and confirm buttons. It then dims the host window and shows the
 * popup at once. Type clicks store a type id and rebuild the status grid through
 * updateStatusPanel, and status clicks store a status code. Both values stay in fields until a
 * button reads them. After dismissal, ResetAlphaHandler restores the window alpha following a 300
 * ms delay.
 */
package com.app.djartisan.skill.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.PopupWindowHelper;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.CollectionUtils;
import app.util2.IntegerUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SkillPackageDialog {
    /**
     * Type entries built from skillPackageTypes. The type adapter holds this same list, so its
     * selected flags change in place and carry over to later re-shows.
     */
    private List<FilterItem> items;
    private CommonRecyclerView typeRecycler;
    private AutoLinearLayout filterLayout;
    private CommonRecyclerView statusRecycler;
    private TextView titleView;
    /**
     * Parsed id of the picked type. It is null until a type is clicked and again after reset, and
     * it is passed to onConfirm as the first argument.
     */
    private Integer selectedTypeId;
    /**
     * Code from statusCodes for the picked status, or null when none is picked. It is cleared
     * whenever a new type is picked.
     */
    private Integer selectedStatusId;
    private final PopupWindow popupWindow;
    private PopupWindowHelper popupDialog;
    private List<SkillPackageTypeBean> skillPackageTypes;
    /**
     * Maps a status label to its code, built from the parallel statusNames and statusCodes arrays;
     * for example "待交付" maps to 3.
     */
    private Map<String, Integer> statusNameToCode;
    /**
     * Maps a type name to its parsed type id. A later bean with a duplicate name overwrites the
     * earlier entry.
     */
    private Map<String, Integer> nameToId;
    private static final Integer[] typeCodes = new Integer[]{11, 1, 2, 3, 4};
    private static final String[] typeNames = new String[]{"验房", "设计", "精算", "工长", "施工"};
    /**
     * Indexes line up with statusNames: index 0 is the check-in status offered for type 3, and
     * indexes 1 to 3 are the statuses offered for type 11.
     */
    private static final Integer[] statusCodes = new Integer[]{1, 2, 3, 4};
    private static final String[] statusNames = new String[]{"有人打卡", "待开始", "待交付", "待确认"};
    private final Activity activity;


    /**
     * 构造方法
     *
     * @param activity 宿主Activity
     */
    @SuppressLint({"RtlHardcoded", "HandlerLeak"})
    public SkillPackageDialog(final Activity activity, List<SkillPackageTypeBean> skillPackageTypes) {
        this.activity = activity;
        this.skillPackageTypes = skillPackageTypes;
        // The helper's initView hook runs initViews on the inflated content. Width is 600 on the
        // auto-layout percent scale, and height fills the parent.
        popupDialog = new PopupWindowHelper(activity, R.layout.dialog_homescreen,
                AutoUtils.getPercentWidthSize(600), ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View contentView = getContentView();
                initViews(contentView);
            }

            @Override
            protected void initData() {
            }
        };
        popupWindow = popupDialog.getPopupWindow();
        // Dims the whole host activity window to half opacity while the popup is open; the dismiss
        // listener below restores it.
        setWindowAlpha(0.5f);
        // A non-null background together with focusability lets a touch outside the popup or the
        // back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // 关闭后延迟恢复窗口透明度
        popupWindow.setOnDismissListener(() -> new ResetAlphaHandler(SkillPackageDialog.this).sendEmptyMessageDelayed(1, 300));
        popupWindow.setAnimationStyle(R.style.RKAnimationDialogStyle2);
        // With clipping disabled, the full-height panel may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        // The popup is shown on the right edge, anchored to the content frame view, as soon as the
        // object is constructed.
        popupDialog.showAtLocation(activity.findViewById(R.id.frame_layout_content_place), Gravity.RIGHT, 0, 0);
    }

    /**
     * Runs from the helper's initView hook. Both maps must exist before buildItems, because
     * buildItems fills nameToId while it creates the items.
     */
    private void initViews(View contentView) {
        typeRecycler = contentView.findViewById(R.id.crv01);
        statusRecycler = contentView.findViewById(R.id.crv02);
        filterLayout = contentView.findViewById(R.id.layout02);
        titleView = contentView.findViewById(R.id.name02);
        TextView resetButton = contentView.findViewById(R.id.but01);
        TextView confirmButton = contentView.findViewById(R.id.but02);
        this.nameToId = new HashMap<>();
        statusNameToCode = new HashMap<>();
        for (int i = 0; i < statusNames.length; i++) {
            statusNameToCode.put(statusNames[i], statusCodes[i]);
        }
        items = buildItems();
        showTypeItems(items);
        bindButtons(resetButton, confirmButton);
    }

    /**
     * Turns each bean into an unselected FilterItem carrying its name, parsed id and type, and
     * records name to id in nameToId. A null or empty bean list gives an empty list and an empty
     * grid.
     */
    private List<FilterItem> buildItems() {
        List<FilterItem> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(skillPackageTypes)) {
            for (SkillPackageTypeBean skillPackageTypeBean : skillPackageTypes) {
                FilterItem item = new FilterItem();
                item.setBgColor(skillPackageTypeBean.getBgColor());
                item.setColourValue(skillPackageTypeBean.getColourValue());
                item.setName(skillPackageTypeBean.getSkillPackageTypeName());
                item.setId(IntegerUtils.parseIntSafe(skillPackageTypeBean.getSkillPackageTypeId()));
                item.setSelected(false);
                item.setType(skillPackageTypeBean.getType());
                list.add(item);
                this.nameToId.put(skillPackageTypeBean.getSkillPackageTypeName(), IntegerUtils.parseIntSafe(skillPackageTypeBean.getSkillPackageTypeId()));
            }
        }
        return list;
    }

    @SuppressLint("NonConstantResourceId")
    private void bindButtons(TextView resetButton, TextView confirmButton) {
        resetButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            this.resetSelection();
            popupWindow.dismiss();
            onConfirm(null, null);
        });
        confirmButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            popupWindow.dismiss();
            onConfirm(selectedTypeId, selectedStatusId);
        });
    }

    /**
     * Clears both ids and every type flag, then sets a fresh type adapter so the grid redraws with
     * nothing selected.
     */
    private void resetSelection() {
        selectedTypeId = null;
        selectedStatusId = null;
        for (FilterItem item : items) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
        showTypeItems(items);
    }

    /**
     * Package-private so that ResetAlphaHandler can call it. The alpha applies to the whole
     * activity window: 0.5 dims it and 1 restores it.
     */
    final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Fills the status grid with single-choice buttons. A new adapter and list are built on every
     * type change, so earlier status flags are discarded along with the old list.
     */
    private void showStatusItems(List<FilterItem> list) {
        statusRecycler.setAdapter(new RecyclerListAdapter<FilterItem>(list, statusRecycler, statusRecycler, 3, 3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_screen_dialog_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void bindItem(CachedViewHolder holder, FilterItem item, int position) {
                RKAnimationButton but = holder.findView(R.id.but);
                but.setText(item.getName());

                // Selected buttons get the accent text and stroke; the others get the neutral
                // public_bg background and stroke.
                if (item.isSelected()) {
                    but.setTextColor(Color.parseColor("#F0643C"));
                    but.setBackgroundColor(Color.parseColor("#F8F2F0"));
                    but.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#F0643C"));
                } else {
                    but.setTextColor(Color.parseColor("#333333"));
                    but.setBackgroundColor(ContextCompat.getColor(context, R.color.public_bg));
                    but.getRKViewAnimationBase().setStrokeColor(ContextCompat.getColor(context, R.color.public_bg));
                }

                but.setOnClickListener(view -> {
                    // 更新选中状态
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(i == position);
                    }
                    // 更新 selectedStatusId
                    selectedStatusId = statusNameToCode.get(item.getName());
                    notifyDataSetChanged();
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * Uses the same grid setup as the status list but is bound to items. A type click also resets
     * the status panel and rebuilds it for that type.
     */
    private void showTypeItems(List<FilterItem> list) {
        typeRecycler.setAdapter(new RecyclerListAdapter<FilterItem>(list, typeRecycler, typeRecycler, 3, 3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_screen_dialog_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void bindItem(CachedViewHolder holder, FilterItem item, int position) {
                RKAnimationButton but = holder.findView(R.id.but);
                but.setText(item.getName());

                if (item.isSelected()) {
                    but.setTextColor(Color.parseColor("#F0643C"));
                    but.setBackgroundColor(Color.parseColor("#F8F2F0"));
                    but.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#F0643C"));
                } else {
                    but.setTextColor(Color.parseColor("#333333"));
                    but.setBackgroundColor(ContextCompat.getColor(context, R.color.public_bg));
                    but.getRKViewAnimationBase().setStrokeColor(ContextCompat.getColor(context, R.color.public_bg));
                }

                but.setOnClickListener(view -> {
                    // 更新选中状态
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(i == position);
                    }
                    // The id is looked up by name in nameToId, so with duplicate type names it is
                    // the id of the last bean with that name.
                    selectedTypeId = nameToId.get(item.getName());
                    // Passes the bean's type, so the status panel follows the clicked type.
                    updateStatusPanel(item.getType());
                    notifyDataSetChanged();
                });
            }

            @Override
            protected void onItemClick(int position) {
            }
        }.removeDecoration());
    }


    /**
     * Type 11 shows three statuses with codes 2 to 4, type 3 shows only the check-in status with
     * code 1, and any other type hides the panel. The values 11 and 3 equal WorkerType's
     * HOUSE_INSPECTION and HOUSEKEEPER.
     */
    private void updateStatusPanel(int type) {
        // Cleared on every type pick, so a status picked earlier is never confirmed with it.
        selectedStatusId = null;
        switch (type) {
            case 11:
                // 验房
                filterLayout.setVisibility(View.VISIBLE);
                titleView.setText("验房状态");
                List<FilterItem> list = new ArrayList<>();
                // Starts at index 1 to skip the check-in status, which leaves 待开始, 待交付 and 待确认.
                for (int i = 1; i < statusNames.length; i++) {
                    FilterItem item = new FilterItem();
                    item.setSelected(false);
                    item.setName(statusNames[i]);
                    list.add(item);
                }
                showStatusItems(list);
                break;
            case 3:
                // 工长
                filterLayout.setVisibility(View.VISIBLE);
                titleView.setText("打卡");
                List<FilterItem> statusItems = new ArrayList<>();
                FilterItem item = new FilterItem();
                item.setSelected(false);
                item.setName(statusNames[0]);
                statusItems.add(item);
                showStatusItems(statusItems);

                break;
            default:
                // INVISIBLE hides the panel but keeps its space in the layout; the previous status
                // adapter is left in place.
                filterLayout.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Redisplays the same popup and views, so earlier selections and the status panel stay as they
     * were left.
     */
    public void show() {
        popupDialog.showAtLocation(activity.findViewById(R.id.frame_layout_content_place), Gravity.RIGHT, 0, 0);
    }

    /**
     * typeCode receives the parsed id of the chosen type bean, and statusCode receives a value
     * from statusCodes. Either is null when unset, and both are null after reset.
     */
    protected abstract void onConfirm(Integer typeCode, Integer statusCode);

    /**
     * View model for one grid button. Within this class the grids read name and selected, and a
     * type click also reads type.
     */
    static class FilterItem {
        private String bgColor;
        private String colourValue;
        private String name;
        private int id;
        private boolean selected;
        private int type;

        public String getBgColor() {
            return bgColor;
        }

        public String getColourValue() {
            return colourValue;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getId() {
            return id;
        }


        public int getType() {
            return type;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }


        public void setColourValue(String colourValue) {
            this.colourValue = colourValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
