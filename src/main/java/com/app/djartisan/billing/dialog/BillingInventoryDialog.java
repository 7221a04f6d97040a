/*
 * Shows a bottom sheet listing the goods cached for one template and lets the user edit counts,
 * clear the list, close it or confirm it. The adapter's onGoodsChanged reads the count from
 * BillingGoodsCache, updates both count labels and closes the sheet once the list is empty. Every
 * close goes through dismissDialog, which calls the subclass's onDismiss, releases the keyboard
 * helper, dismisses the dialog and hides the soft keyboard. Subclasses supply onDismiss and may
 * override onConfirm, which the main button calls after the sheet has closed.
 */
package com.app.djartisan.billing.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.billing.adapter.BillGoodsAdapter;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.library.widget.KeyboardLayoutHelper;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.util2.Throttle;

import java.util.List;

public abstract class BillingInventoryDialog {
    /**
     * Replaced on each showInventoryDialog call and released in dismissDialog; it is still null if
     * a dismissal happens before the helper is built.
     */
    KeyboardLayoutHelper layoutHelper;

    protected abstract void onDismiss();

    /**
     * Does nothing by default, so subclasses that need no confirmation step can leave it alone.
     */
    protected void onConfirm(boolean b) {
    }

    final void dismissDialog(RKDialog mDialog, Activity ctx) {
        onDismiss();
        if (null != layoutHelper) layoutHelper.release();
        mDialog.dismiss();
        try {
            // peekDecorView gives null when the window has no decor view yet, leaving no token to
            // hide the keyboard from; any exception here is ignored because the dialog is already
            // dismissed.
            View view = ctx.getWindow().peekDecorView();
            if (null != view) {//隐藏软键盘
                InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    public void showInventoryDialog(final Activity ctx, final String templateId, int viewMode) {
        final View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_billing_inventory, null);
        ImageView hint = view.findViewById(R.id.hint);
        AutoRecyclerView rlBills = view.findViewById(R.id.autoRecyclerView);
        final TextView goodsNum = view.findViewById(R.id.goods_num);
        final RKAnimationButton but = view.findViewById(R.id.but);
        final RKAnimationButton cart = view.findViewById(R.id.cart_red);
        final TextView tvClearAll = view.findViewById(R.id.tv_clear_all);
        // viewMode 3 labels the button 保存 and later confirms with false; any other mode uses 开单
        // and confirms with true.
        but.setText(viewMode == 3 ? "保存" : "开单");
        final RKDialog mDialog = new RKDialog.Builder(ctx).addProfile(
                new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(24)
                        .setRoundCornerTopRight(24))
                .setCancelable(false)
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(view)
                .build();
        final BillGoodsAdapter adapter = new BillGoodsAdapter(ctx) {
            @Override
            public void onGoodsChanged() {
                // The count is read from BillingGoodsCache on each change rather than kept here,
                // and reaching zero closes the sheet.
                List<BillGoodsBean> goodsBeans = BillingGoodsCache.getInstance().getGoods(templateId);
                goodsNum.setText(String.valueOf(goodsBeans.size()));
                cart.setText(String.valueOf(goodsBeans.size()));
                if (goodsBeans.size() <= 0) {
                    dismissDialog(mDialog, ctx);
                }
            }
        };
        adapter.setViewMode(1);
        adapter.setHouseId(templateId);
        adapter.setBills(BillingGoodsCache.getInstance().getGoods(templateId));
        // Called once by hand so both count labels show the current size before the sheet appears.
        adapter.onGoodsChanged();
        rlBills.setLayoutManager(new LinearLayoutManager(ctx));
        rlBills.setAdapter(adapter);
        hint.setOnClickListener(v -> {
            // A tap is ignored when Throttle.tryAcquire returns false.
            if (!Throttle.tryAcquire()) return;
            if (null != adapter.getFocusedEditText())
                adapter.getFocusedEditText().clearFocus();
            dismissDialog(mDialog, ctx);
        });
        but.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (null != adapter.getFocusedEditText())
                adapter.getFocusedEditText().clearFocus();
            // The sheet is closed, which runs onDismiss, before onConfirm is called.
            dismissDialog(mDialog, ctx);
            if (viewMode == 3) {
                onConfirm(false);//直接保存
            } else {
                onConfirm(true);
            }
        });
        tvClearAll.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            // tvClearAll is passed as the view on which the callback posts its delayed dismissal.
            new TitledTwoButtonDialog(ctx, new ClearGoodsCallback(this, templateId, tvClearAll, mDialog, ctx),
                    "清空商品", "是否确认清空商品清单中的商品？", "取消", "确认清空");
        });
        AutoLinearLayout mainLayout = view.findViewById(R.id.dialog_main_layout);
        layoutHelper = new KeyboardLayoutHelper(view, mainLayout, new KeyboardLayoutHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                // When the keyboard goes away, the focused edit field in the list, if any, loses
                // focus too.
                if (null != adapter.getFocusedEditText())
                    adapter.getFocusedEditText().clearFocus();
            }

            @Override
            public void onKeyboardShown(int i) {

            }
        });
        mDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        mDialog.show();
    }
}
