package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.Throttle;

@SuppressLint("InflateParams")
public abstract class ConfirmDialog {

    private final RKDialog dialog;

    public ConfirmDialog(Activity activity) {
        Button but01;
        Button but02;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_am, null);
        // The views are cast to RKAnimationButton, so the layout must declare that type here, or a
        // ClassCastException is thrown.
        but01 = (RKAnimationButton) view.findViewById(R.id.but01);
        but02 = (RKAnimationButton) view.findViewById(R.id.but02);
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setCustomView(view)
                .build();
        // Cancel closes the dialog without a throttle and never calls onConfirm.
        but01.setOnClickListener(v -> dialog.dismiss());
        but02.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            // The dialog is dismissed before onConfirm, so it is already closed if onConfirm opens
            // another screen or throws.
            dialog.dismiss();
            onConfirm();
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public abstract void onConfirm();
}
