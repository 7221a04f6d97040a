/*
 * Shows a bottom-sheet dialog that fetches cancel reasons from the server, lists them for a single
 * choice, and passes the confirmed reason to a subclass. The constructor builds the views, wires
 * the buttons, starts the first load and shows the dialog, so creating an instance is enough to
 * display it. Load state moves between loading, failed and content panels through one status
 * helper, and its retry hook runs the same request again.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.adapter.CallCancelReasonAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call.CallCancelReasonAllBean;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import app.api.steward.call.StewardCallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 取消原因选择弹窗
 */
public abstract class CallCancelReasonDialog {

    /**
     * Called once the user confirms a selected reason, after the dialog has already been
     * dismissed.
     */
    protected abstract void onCancelReasonSelected(CallCancelReasonBean reasonBean);

    /**
     * Holds the reason list; the confirm button reads the current selection from it.
     */
    private final CallCancelReasonAdapter adapter;
    private final RKDialog dialog;
    /**
     * Switches the loading, failed and content panels, and reloads on retry.
     */
    private final LoadStatusHelper statusHelper;
    /**
     * Filled only after a successful load, with the cancel-count tip and the remaining-cancel
     * count.
     */
    private TextView cancelNumTip;
    private TextView cancelNumTipTwo;

    @SuppressLint("HandlerLeak")
    protected CallCancelReasonDialog(Activity activity) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_steward_call_cancel_reason, null);

        AutoLinearLayout loadingLayout = dialogView.findViewById(R.id.loading_layout);
        AutoLinearLayout loadFailedLayout = dialogView.findViewById(R.id.load_failed_layout);
        AutoLinearLayout scrollLayout = dialogView.findViewById(R.id.ok_layout);


        ImageView backImage = dialogView.findViewById(R.id.hint);
        Button backButton = dialogView.findViewById(R.id.but_error);
        cancelNumTip = dialogView.findViewById(R.id.tv_cancel_number_tip);
        cancelNumTipTwo = dialogView.findViewById(R.id.tv_cancel_number_tip_two);

        RecyclerView tagList = dialogView.findViewById(R.id.data_list);

        Button okButton = dialogView.findViewById(R.id.but);


        tagList.setLayoutManager(new LinearLayoutManager(activity));
        // Setting the change animation to zero makes item updates, such as a changed selection,
        // redraw at once without a cross-fade.
        Objects.requireNonNull(tagList.getItemAnimator()).setChangeDuration(0);
        adapter = new CallCancelReasonAdapter(activity);
        tagList.setAdapter(adapter);

        // The dialog sits at the bottom of the screen with only its top corners rounded.
        dialog = new RKDialog.Builder(activity).addProfile(new RKDialogProfile(0x00ADA677)
                .setStrokeWidth(0)
                .setRroundCorner(0)
                .setRoundCornerTopRight(30)
                .setRoundCornerTopLeft(30))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(dialogView)
                .build();

        backButton.setOnClickListener(v -> {
            // Each button first asks the shared throttle, so rapid repeated taps are dropped.
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
        backImage.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
        okButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            CallCancelReasonBean reasonBean = adapter.getSelectedReason();
            // With nothing selected the dialog stays open and a toast is shown instead.
            if (reasonBean == null) {
                ToastUtil.show(activity, "");
                return;
            }
            // Dismissing before the callback means the subclass can open other UI without this
            // dialog still showing.
            dialog.dismiss();
            onCancelReasonSelected(reasonBean);
        });
        statusHelper = new LoadStatusHelper(loadingLayout, loadFailedLayout, scrollLayout) {
            @Override
            protected void onRetry() {
               loadCancelReasons();
            }
        };

        // The request starts before the dialog is shown, so the loading panel is already active
        // when it appears.
        loadCancelReasons();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    /**
     * Shows loading, then requests the reason list; the callback fills the tips and the list or
     * reports a failure.
     */
    private void loadCancelReasons() {
        statusHelper.showLoading();
        StewardCallApi.instance.getCallCancelReasonList(new ResultCallback<CallCancelReasonAllBean>() {
            @Override
            public void onError(String errorCode, String message, Object tag) {
                statusHelper.showFailedWithMessage(errorCode, message);
                // Clearing the list on error means a failed retry cannot leave reasons from an
                // earlier load selectable.
                adapter.setReasons(new ArrayList<>());
            }

            @Override
            public void onSuccess(ResultBean<CallCancelReasonAllBean> data) {
                CallCancelReasonAllBean bean = data.getData();
                // A missing body or an empty reason list is handled as a failure, so the content
                // panel is never shown empty.
                if (bean == null || CollectionUtils.isEmpty(bean.getCancelReasons())) {
                    onFailCode("");
                } else {
                    statusHelper.showContent();
                    // The tip puts the allowed cancel count in front of a fixed message.
                    String tip = "" + bean.getCanCancelNum()
                            + "\u6b21\u5df2\u63a5\u5355\u7684\u547c\u53eb\u5355\uff0c\u5f53\u65e5\u5c06\u4e0d\u80fd\u7ee7\u7eed\u547c\u53eb\u5e08\u5085";
                    int color = Color.parseColor("");
                    // Colors the part of the tip from the index found by lastIndexOf up to its
                    // end.
                    cancelNumTip.setText(TextSpanUtils.colorText(tip, color, tip.lastIndexOf(""), tip.length()));
                    cancelNumTipTwo.setText("" + bean.getSurplusCancelNum() + "");
                    adapter.setReasons(bean.getCancelReasons());
                }
            }
        });
    }
}
