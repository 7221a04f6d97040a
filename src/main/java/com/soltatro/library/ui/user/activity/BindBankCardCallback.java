/*
 * Handles the reply to the bind-card request for BankCardAddActivity. Both outcomes dismiss the
 * loading dialog and show a toast. On success the returned card, if present, is posted on the
 * default EventBus as event 8259, and the activity is then finished.
 */
package com.soltatro.library.ui.user.activity;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;

import org.greenrobot.eventbus.EventBus;

class BindBankCardCallback extends ResultCallback<BankCardInfoBean> {

    final BankCardAddActivity bankCardAddActivity;

    BindBankCardCallback(BankCardAddActivity bankCardAddActivity) {
        this.bankCardAddActivity = bankCardAddActivity;
    }

    @Override
    public void onError(String code, String msg, Object extra) {
        LoadingDialog.dismiss();
        ToastUtil.show(bankCardAddActivity.activity, msg);
    }

    @Override
    public void onSuccess(ResultBean<BankCardInfoBean> result) {
        LoadingDialog.dismiss();
        ToastUtil.show(bankCardAddActivity.activity, "绑定成功");
        // The activity finishes even when no card data comes back; only the event is skipped in
        // that case.
        if (result.getData() != null) {
            EventBus.getDefault().post(EventFactory.create(8259, result.getData()));
        }
        bankCardAddActivity.finish();
    }

}
