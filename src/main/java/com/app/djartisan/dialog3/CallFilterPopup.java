/*
 * Shows a popup pinned to the right of the activity's frame_layout_content_place container for
 * picking two optional filter values, one from a group of four toggle buttons and one from a group
 * of two, and reports them through onFilterConfirmed. The constructor inflates the popup, adds a
 * half-transparent black mask view to the container, and shows the popup at once. Dismissing it
 * posts a delayed message to MaskRemovalHandler, which removes the mask again. typeOneChoice and
 * typeTwoChoice hold the current picks as 1-based positions or null; each click rewrites them,
 * clears that group's styling and re-highlights from them.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.PopupWindowHelper;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.ScreenUtils;

/**
 * 呼叫选型弹框
 */
@SuppressLint({"NonConstantResourceId"})
public abstract class CallFilterPopup implements View.OnClickListener {
    private final Activity activity;
    // Package-private so MaskRemovalHandler can remove it from contentLayout.
    View maskView;
    private final PopupWindowHelper popupHelper;
    private final PopupWindow popupWindow;
    // Also read by MaskRemovalHandler; null only if the activity has no view with the container
    // id.
    final FrameLayout contentLayout;

    private RKAnimationButton typeOneBtn1;
    private RKAnimationButton typeOneBtn2;
    private RKAnimationButton typeOneBtn3;
    private RKAnimationButton typeOneBtn4;
    private RKAnimationButton typeTwoBtn1;
    private RKAnimationButton typeTwoBtn2;

    // Null means no pick in the first group; otherwise 1 to 4, matching typeOneBtn1 to
    // typeOneBtn4. It starts from the constructor argument and persists across show() calls.
    private Integer typeOneChoice;
    // Null or 1 to 2, matching typeTwoBtn1 and typeTwoBtn2.
    private Integer typeTwoChoice;

    @SuppressLint({"RtlHardcoded", "HandlerLeak"})
    public CallFilterPopup(Activity activity, Integer typeOneChoice, Integer typeTwoChoice) {
        this.activity = activity;
        this.typeOneChoice = typeOneChoice;
        this.typeTwoChoice = typeTwoChoice;
        // The view with this id must be a FrameLayout or the cast throws; if it is missing, the
        // mask is simply not added.
        View parentView = activity.findViewById(R.id.frame_layout_content_place);
        contentLayout = (FrameLayout) parentView;
        // The width is 600 percent-scaled units. bindViews is hooked to the helper's initView,
        // which is where every button field is assigned.
        popupHelper = new PopupWindowHelper(activity, R.layout.dialog_call_list_filter,
                AutoUtils.getPercentWidthSize(600), -1) {
            @Override
            protected void initView() {
                View contentView = getContentView();
                CallFilterPopup.this.bindViews(contentView);
            }

            @Override
            protected void initData() {

            }
        };
        popupWindow = popupHelper.getPopupWindow();
        // The mask goes into the activity's own layout, so it dims the screen beneath the popup
        // window.
        addMaskView();
        //点击弹窗外其他地方可以关闭弹窗
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A fresh handler is created for each dismissal and removes the mask 300 ms later;
                // the message code 1 is not inspected.
                new MaskRemovalHandler(CallFilterPopup.this).sendEmptyMessageDelayed(1, 300);
            }
        });
        popupWindow.setAnimationStyle(R.style.RKAnimationDialogStyle2);
        // With clipping off, the popup may extend under the system bars; the spacers set in
        // bindViews pad the content by the status and navigation bar heights.
        popupWindow.setClippingEnabled(false);
        // Gravity 5 equals Gravity.RIGHT, so the popup sits against the container's right edge.
        popupHelper.showAtLocation(contentLayout, 5, 0, 0);
    }

    /**
     * 添加一个灰色的背景
     */
    private void addMaskView() {

        // Fills the whole container; addView appends it, so it draws above the existing children.
        maskView = new View(activity);
        maskView.setBackgroundColor(Color.BLACK);
        maskView.setAlpha(0.5f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(layoutParams);
        if (contentLayout != null) {
            contentLayout.addView(maskView);
        }
    }


    private void bindViews(View contentView) {
        View stateBarView = contentView.findViewById(R.id.state_bar);
        View navigateBarView = contentView.findViewById(R.id.navigate_bar);
        // The top spacer takes the status bar height; the bottom spacer takes the navigation bar
        // height, or 0 when the device has none.
        stateBarView.setLayoutParams(
                new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)));
        int navigateBarHeight = 0;
        if (ScreenUtils.hasNavigationBar(activity)) {
            navigateBarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        navigateBarView.setLayoutParams(
                new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navigateBarHeight));

        typeOneBtn1 = contentView.findViewById(R.id.btn_type01_01);
        typeOneBtn2 = contentView.findViewById(R.id.btn_type01_02);
        typeOneBtn3 = contentView.findViewById(R.id.btn_type01_03);
        typeOneBtn4 = contentView.findViewById(R.id.btn_type01_04);
        typeTwoBtn1 = contentView.findViewById(R.id.btn_type02_01);
        typeTwoBtn2 = contentView.findViewById(R.id.btn_type02_02);
        typeOneBtn1.setOnClickListener(this);
        typeOneBtn2.setOnClickListener(this);
        typeOneBtn3.setOnClickListener(this);
        typeOneBtn4.setOnClickListener(this);
        typeTwoBtn1.setOnClickListener(this);
        typeTwoBtn2.setOnClickListener(this);
        // Initial styling: clear each group, then highlight the picks passed to the constructor.
        resetTypeOneStyles();
        highlightTypeOne();
        resetTypeTwoStyles();
        highlightTypeTwo();
        Button reset = contentView.findViewById(R.id.reset);
        Button confirm = contentView.findViewById(R.id.confirm);
        // Clears both picks and their styling but keeps the popup open; the cleared values reach
        // the caller only on confirm.
        reset.setOnClickListener(view -> {
            resetTypeOneStyles();
            resetTypeTwoStyles();
            typeOneChoice = null;
            typeTwoChoice = null;
        });
        // Dismisses first, which schedules mask removal, then reports category = typeOneChoice and
        // sort = typeTwoChoice, either of which may be null.
        confirm.setOnClickListener(view -> {
            popupWindow.dismiss();
            CallFilterPopup.this.onFilterConfirmed(typeOneChoice, typeTwoChoice);
        });
    }

    // Neutral style for all four first-group buttons; the stroke uses the background color, so no
    // border shows.
    private void resetTypeOneStyles() {
        typeOneBtn1.setTextColor(Color.parseColor("#232323"));
        typeOneBtn2.setTextColor(Color.parseColor("#232323"));
        typeOneBtn3.setTextColor(Color.parseColor("#232323"));
        typeOneBtn4.setTextColor(Color.parseColor("#232323"));
        typeOneBtn1.setBackgroundColor(Color.parseColor("#f7f7f7"));
        typeOneBtn2.setBackgroundColor(Color.parseColor("#f7f7f7"));
        typeOneBtn3.setBackgroundColor(Color.parseColor("#f7f7f7"));
        typeOneBtn4.setBackgroundColor(Color.parseColor("#f7f7f7"));
        typeOneBtn1.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f7f7f7"));
        typeOneBtn2.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f7f7f7"));
        typeOneBtn3.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f7f7f7"));
        typeOneBtn4.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f7f7f7"));
    }

    private void resetTypeTwoStyles() {
        typeTwoBtn1.setTextColor(Color.parseColor("#232323"));
        typeTwoBtn2.setTextColor(Color.parseColor("#232323"));
        typeTwoBtn1.setBackgroundColor(Color.parseColor("#f7f7f7"));
        typeTwoBtn2.setBackgroundColor(Color.parseColor("#f7f7f7"));
        typeTwoBtn1.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f7f7f7"));
        typeTwoBtn2.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f7f7f7"));
    }

    // Highlights only the button matching typeOneChoice. Null or any value outside 1 to 4 leaves
    // every button neutral. This never un-highlights other buttons, so callers run
    // resetTypeOneStyles first.
    private void highlightTypeOne() {
        if (typeOneChoice == null)
            return;
        switch (typeOneChoice) {
            case 1:
                typeOneBtn1.setBackgroundColor(Color.parseColor("#ffefe8"));
                typeOneBtn1.setTextColor(Color.parseColor("#f0643c"));
                typeOneBtn1.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
                break;
            case 2:
                typeOneBtn2.setBackgroundColor(Color.parseColor("#ffefe8"));
                typeOneBtn2.setTextColor(Color.parseColor("#f0643c"));
                typeOneBtn2.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
                break;
            case 3:
                typeOneBtn3.setBackgroundColor(Color.parseColor("#ffefe8"));
                typeOneBtn3.setTextColor(Color.parseColor("#f0643c"));
                typeOneBtn3.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
                break;
            case 4:
                typeOneBtn4.setBackgroundColor(Color.parseColor("#ffefe8"));
                typeOneBtn4.setTextColor(Color.parseColor("#f0643c"));
                typeOneBtn4.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
                break;
        }
    }

    // Same as highlightTypeOne for the two-button group; values other than 1 and 2 highlight
    // nothing.
    private void highlightTypeTwo() {
        if (typeTwoChoice == null)
            return;
        switch (typeTwoChoice) {
            case 1:
                typeTwoBtn1.setBackgroundColor(Color.parseColor("#ffefe8"));
                typeTwoBtn1.setTextColor(Color.parseColor("#f0643c"));
                typeTwoBtn1.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
                break;
            case 2:
                typeTwoBtn2.setBackgroundColor(Color.parseColor("#ffefe8"));
                typeTwoBtn2.setTextColor(Color.parseColor("#f0643c"));
                typeTwoBtn2.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"));
                break;
        }
    }

    @SuppressLint({"RtlHardcoded"})
    public void show() {
        // Re-shows the existing popup with the constructor's placement, keeping the picks from the
        // last session.
        popupHelper.showAtLocation(contentLayout, 5, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Each button toggles within its own group: tapping the current pick clears it, tapping
        // another replaces it. For example, with typeOneChoice 2, tapping btn_type01_02 sets null
        // and leaves nothing highlighted, while tapping btn_type01_03 sets 3 and highlights only
        // that button.
        switch (v.getId()) {
            case R.id.btn_type01_01:
                // The null check comes first because comparing a null Integer with == 1 would
                // unbox and throw.
                if (typeOneChoice != null && typeOneChoice == 1) {
                    typeOneChoice = null;
                } else {
                    typeOneChoice = 1;
                }
                resetTypeOneStyles();
                highlightTypeOne();
                break;
            case R.id.btn_type01_02:
                if (typeOneChoice != null && typeOneChoice == 2) {
                    typeOneChoice = null;
                } else {
                    typeOneChoice = 2;
                }
                resetTypeOneStyles();
                highlightTypeOne();
                break;
            case R.id.btn_type01_03:
                if (typeOneChoice != null && typeOneChoice == 3) {
                    typeOneChoice = null;
                } else {
                    typeOneChoice = 3;
                }
                resetTypeOneStyles();
                highlightTypeOne();
                break;
            case R.id.btn_type01_04:
                if (typeOneChoice != null && typeOneChoice == 4) {
                    typeOneChoice = null;
                } else {
                    typeOneChoice = 4;
                }
                resetTypeOneStyles();
                highlightTypeOne();
                break;
            case R.id.btn_type02_01:
                if (typeTwoChoice != null && typeTwoChoice == 1) {
                    typeTwoChoice = null;
                } else {
                    typeTwoChoice = 1;
                }
                resetTypeTwoStyles();
                highlightTypeTwo();
                break;
            case R.id.btn_type02_02:
                if (typeTwoChoice != null && typeTwoChoice == 2) {
                    typeTwoChoice = null;
                } else {
                    typeTwoChoice = 2;
                }
                resetTypeTwoStyles();
                highlightTypeTwo();
                break;
        }
    }

    // Receives the first-group pick as category and the second-group pick as sort, each 1-based or
    // null.
    public abstract void onFilterConfirmed(Integer category, Integer sort);

}
