/*
 * Shows a cancel reason and, when one is given, a cancel remark in a binding-based dialog; tapping
 * the hint view closes it.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.databinding.DialogCancelReasonResultBinding;

import app.util2.Throttle;

public class CancelReasonResultDialog extends com.soltatro.library.widget.BaseBindingDialog<DialogCancelReasonResultBinding> {

    /**
     * Both strings are fixed at construction and read once, when initView binds them to the
     * layout.
     */
    private final String cancelReason;
    private final String cancelRemark;

    public CancelReasonResultDialog(Activity activity, String cancelReason, String cancelRemark) {
        super(activity);
        this.cancelReason = cancelReason;
        this.cancelRemark = cancelRemark;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        binding.cancelReason.setText(cancelReason);
        // A null or empty remark hides the whole remark layout rather than showing a blank row, so
        // the dialog collapses to the reason alone.
        if (!TextUtils.isEmpty(cancelRemark)) {
            binding.cancelRemarkLayout.setVisibility(View.VISIBLE);
            binding.cancelRemark.setText(cancelRemark);
        } else {
            binding.cancelRemarkLayout.setVisibility(View.GONE);
        }
        // A tap rejected by Throttle.canClick is ignored, so rapid taps run dismiss at most
        // once per accepted click.
        binding.hint.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            dismiss();
        });
    }

    @Override
    protected DialogCancelReasonResultBinding createBinding() {
        // Inflated from the activity held by the base dialog, with no parent view.
        return DialogCancelReasonResultBinding.inflate(LayoutInflater.from(activity));
    }

}
