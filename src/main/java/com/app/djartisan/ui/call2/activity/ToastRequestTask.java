/*
 * Specialises CallBrandLikeDialog so that each message it reports is only toasted, using the
 * activity reference held by the given CallAuxiliaryListActivity. Nothing is submitted afterwards.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;

import com.app.djartisan.dialog3.CallBrandLikeDialog;
import com.ruking.frame.library.view.ToastUtil;

class ToastRequestTask extends CallBrandLikeDialog {
    final CallAuxiliaryListActivity activity2;

    ToastRequestTask(CallAuxiliaryListActivity auxiliaryActivity, Activity activity, String matchGroupId, String comboMatchActivityId) {
        super(activity, matchGroupId, comboMatchActivityId);
        activity2 = auxiliaryActivity;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(activity2.activity,message);
    }
}
