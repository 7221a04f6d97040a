/*
 * Specialises CallBrandLikeDialog so that each message it reports is toasted on the activity
 * reference held by the given CallAuxiliaryListActivity. After the toast, that activity's
 * submitAuxiliary runs.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;

import com.app.djartisan.dialog3.CallBrandLikeDialog;
import com.ruking.frame.library.view.ToastUtil;

class ToastRefreshRequestTask extends CallBrandLikeDialog {
    final CallAuxiliaryListActivity activity3;

    ToastRefreshRequestTask(CallAuxiliaryListActivity auxiliaryActivity, Activity activity, String matchGroupId, String comboMatchActivityId) {
        super(activity, matchGroupId, comboMatchActivityId);
        activity3 = auxiliaryActivity;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(activity3.activity,message);
        activity3.submitAuxiliary();
    }
}
