/*
 * Shows one non-cancelable prompt asking the user to turn on location, with body text chosen by
 * AppFlavor.getAppType: 2 selects one message and any other value the other. Callers supply both
 * button listeners, and the buttons do not close the dialog themselves, so dismiss has to be
 * called from those listeners or elsewhere.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.soltatro.library.databinding.DialogOpenLocationBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.startup.AppFlavor;

@SuppressLint("HandlerLeak")
public class LocationDialog {
    private static Dialog dialog;

    /**
     * Clearing the field lets the next show build a fresh dialog.
     */
    public static void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void show(Activity activityView, View.OnClickListener leftButton, View.OnClickListener rightButton) {
        // A call made while the prompt is visible is ignored, and its listeners are not attached.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        DialogOpenLocationBinding binding = DialogOpenLocationBinding.inflate(activityView.getLayoutInflater());
        binding.content.setText(AppFlavor.getAppType()==2   ?   "开启定位后, 平台才可为您推荐装修订单"  :   "根据您的位置匹配附近的工长和工匠，需要您开启定位权限");
        dialog = new RKDialog.Builder(activityView)
                .addProfile(new RKDialogProfile(0x00ADA677).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(false)
                .setCustomView(binding.getRoot())
                .build();
        binding.leftBut.setOnClickListener(leftButton);
        binding.rightBut.setOnClickListener(rightButton);
        dialog.show();
    }

}
