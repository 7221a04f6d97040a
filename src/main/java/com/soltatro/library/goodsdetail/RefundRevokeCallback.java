package com.soltatro.library.goodsdetail;

import android.app.Activity;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

/**
 * Result handler for revoking a refund: success reloads the owner's detail, while errors only
 * dismiss the loading dialog and show the message.
 */
class RefundRevokeCallback extends ResultCallback<Object> {
    final ReturnRefundViewModel owner;

    final Activity activity;

    @Override
    public void onError(String code, String msg, Object data) {
        LoadingDialog.dismiss();
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onSuccess(ResultBean<Object> resultBean) {
        LoadingDialog.dismiss();
        ToastUtil.show(activity, "撤销成功");
        owner.loadData();
    }

    RefundRevokeCallback(ReturnRefundViewModel owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
