/*
 * Shows a warning dialog about the bill that cannot be dismissed by back press or outside touch,
 * with three choices. Editing quantities closes the confirm and search activities and posts an
 * event on EventBus. Sending is left to subclasses through onSendClick. Closing only hides the
 * dialogs.
 */
package com.app.djartisan.billing.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogBillWarningBinding;
import com.app.djartisan.ui.billing431.activity.Bill431ConfirmActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SearchActivity;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.dialog.LoadingDialog;
import app.util2.EventFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 错误提醒dialog
 */

public abstract class BillWarningDialog {

    private final RKDialog dialog;

    public BillWarningDialog(Activity context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bill_warning, null);
        DialogBillWarningBinding binding = DialogBillWarningBinding.bind(inflate);

        // Because the dialog is not cancelable, only the three buttons below can close it.
        dialog = new RKDialog.Builder(context).
                addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setCancelable(false)
                .setCustomView(inflate).build();

        // Dismisses this dialog and the shared loading dialog, finishes the confirm and search
        // activities, then posts the event so other listeners can react.
        binding.modifyNum.setOnClickListener(view -> {
            dialog.dismiss();
            LoadingDialog.dismiss();
            RKAppManager.getAppManager().finishActivity(Bill431ConfirmActivity.class);
            RKAppManager.getAppManager().finishActivity(Bill431SearchActivity.class);
            EventBus.getDefault().post(EventFactory.create(4456));
        });
        // The dialog is dismissed before onSendClick runs, so a subclass can open other UI without
        // this dialog still on top.
        binding.toSend.setOnClickListener(view -> {
            dialog.dismiss();
            onSendClick();
        });
        // Closing neither finishes activities nor calls onSendClick, so the user stays on the
        // current screen.
        binding.imgClose.setOnClickListener(view -> {
            LoadingDialog.dismiss();
            dialog.dismiss();
        });

    }

    public abstract void onSendClick();


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
