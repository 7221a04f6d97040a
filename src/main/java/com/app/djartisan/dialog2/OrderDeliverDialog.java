/*
 * Shows a left-anchored popup listing construction items over a half-transparent black mask added
 * to the activity's content frame. The constructor builds the popup, adds the mask and shows it at
 * once. The helper's initView sets up the bar spacers, the close icon and the list. Picking an
 * item dismisses the popup and passes its index to onDeliverSelected; the close icon only
 * dismisses. After any dismissal the mask is removed 300 ms later.
 */
package com.app.djartisan.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.adapter3.OrderDeliverDialogAdapter;
import com.app.djartisan.databinding.ItemOrderDeliverDialogBinding;
import com.soltatro.framework.network.bean.accept.OrderDeliver;
import com.soltatro.library.widget.view.PopupWindowHelper;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.RecyclerViewUtils;
import app.util2.ScreenUtils;

import java.util.List;

/**
 * 接单施工项弹出框
 */
@SuppressLint("NonConstantResourceId")
public abstract class OrderDeliverDialog implements View.OnClickListener {

    /**
     * The dimming layer placed over the content frame behind the popup; it is created only in the
     * constructor.
     */
    private View maskView;
    private final List<OrderDeliver> deliverList;
    private final PopupWindowHelper popupHelper;
    private final PopupWindow popupWindow;
    private final FrameLayout contentLayout;
    private final Activity activity;

    @SuppressLint({"RtlHardcoded", "HandlerLeak"})
    public OrderDeliverDialog(Activity activity, List<OrderDeliver> deliver) {
        this.activity = activity;
        this.deliverList = deliver;
        // If the activity has no view with this id, the mask is neither added nor removed.
        this.contentLayout = activity.findViewById(R.id.frame_layout_content_place);
        // 1.创建弹出框
        this.popupHelper = new PopupWindowHelper(activity, R.layout.dialog_accept_item,
                AutoUtils.getPercentWidthSize(560), WindowManager.LayoutParams.MATCH_PARENT) {

            // Not used; all setup happens in initView.
            @Override
            protected void initData() {
            }

            @Override
            protected void initView() {
                // The popup's content view is wired here, once the helper has inflated it.
                View contentView = getContentView();
                setupPopupView(contentView);
            }
        };
        // 2.配置弹出框
        this.popupWindow = popupHelper.getPopupWindow();
        // 2.1 蒙层
        addMaskView();
        // 2.2 必要属性设置
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Making the popup focusable lets it take key input while it is shown.
        popupWindow.setFocusable(true);
        // 关闭后延时移除蒙层
        popupWindow.setOnDismissListener(() -> new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Runs 300 ms after dismissal, so the mask stays over the content while the popup
                // closes.
                if (contentLayout != null) {
                    contentLayout.removeView(maskView);
                }
            }
        }.sendEmptyMessageDelayed(1, 300));
        // With clipping off, the popup can extend under the system bars; the spacers set up in
        // setupPopupView cover those areas.
        popupWindow.setClippingEnabled(false);
        // 3. 显示框
        popupHelper.showAtLocation(contentLayout, Gravity.LEFT, 0, 0);
    }

    /**
     * Adds a black view at 50% opacity that fills the content frame.
     */
    private void addMaskView() {
        maskView = new View(activity);
        maskView.setBackgroundColor(Color.BLACK);
        maskView.setAlpha(0.5f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(layoutParams);
        if (contentLayout != null) {
            contentLayout.addView(maskView);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupPopupView(View contentView) {
        // The top and bottom spacers take the status bar and navigation bar heights, so the list
        // sits between them; the bottom one is 0 when there is no navigation bar.
        View stateBar = contentView.findViewById(R.id.state_bar);
        View navigateBar = contentView.findViewById(R.id.navigate_bar);
        int statusBarHeight = RKWindowUtil.getStatusBarHeight(activity);
        stateBar.setLayoutParams(new AutoLinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, statusBarHeight));
        int navBarHeight = ScreenUtils.hasNavigationBar(activity) ?
                ScreenUtils.getNavigationBarHeight(activity) : 0;
        navigateBar.setLayoutParams(new AutoLinearLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, navBarHeight));

        ImageView iconClose = contentView.findViewById(R.id.icon_close);
        iconClose.setOnClickListener(this);

        AutoRecyclerView list = contentView.findViewById(R.id.accept_list);
        TextView num = contentView.findViewById(R.id.accept_num);
        InflatingListAdapter<OrderDeliver, ItemOrderDeliverDialogBinding> adapter
                = new OrderDeliverDialogAdapter(activity, integer -> {
            // The popup is dismissed before the subclass gets the chosen index, and the callback
            // returns null.
            popupWindow.dismiss();
            onDeliverSelected(integer);
            return null;
        });
        RecyclerViewUtils.setLinearLayout(list, adapter, true);
        adapter.setItems(deliverList);
        // A null list counts as 0, so the title reads "施工项（0项）" rather than failing.
        num.setText("施工项（" + (deliverList != null ? deliverList.size() : 0) + "项）");
    }

    @SuppressLint("RtlHardcoded")
    public void showPopup() {
        popupHelper.showAtLocation(contentLayout, Gravity.LEFT, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so it is the only id checked.
        if (v.getId() == R.id.icon_close) {
            popupWindow.dismiss();
        }
    }

    /**
     * 回调施工项
     *
     * @param index 索引
     */
    public abstract void onDeliverSelected(int index);
}
