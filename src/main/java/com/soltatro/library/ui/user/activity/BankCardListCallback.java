/*
 * Handles the reply to a paged bank list request for BankCardAddActivity. Both outcomes first
 * dismiss the shared loading dialog. On error the server message is shown; a null page or an empty
 * list gets a fixed toast. Otherwise a single-select dialog is built over the returned list,
 * stored in the activity's cardPicker and shown. Picking an item writes it to the activity's
 * selectedBankCard and puts its bank name into the given TextView.
 */
package com.soltatro.library.ui.user.activity;

import android.widget.TextView;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.widget.SingleSelectDialog;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

class BankCardListCallback extends ResultCallback<PageResultBean<BankCardInfoBean>> {

    final BankCardAddActivity    bankCardAddActivity;
    /**
     * Label that receives the chosen bank name; it is kept here because the picker's selection
     * handler writes to it.
     */
    final TextView               bankNameView;

    BankCardListCallback(BankCardAddActivity bankCardAddActivity, TextView bankNameView) {
        this.bankCardAddActivity = bankCardAddActivity;
        this.bankNameView = bankNameView;
    }

    @Override
    public void onError(String code, String msg, Object extra) {
        LoadingDialog.dismiss();
        ToastUtil.show(bankCardAddActivity.activity, msg);
    }

    @Override
    public void onSuccess(ResultBean<PageResultBean<BankCardInfoBean>> result) {
        LoadingDialog.dismiss();
        PageResultBean<BankCardInfoBean> bean = result.getData();
        // A null page and an empty list are handled alike, so a picker is only built when there is
        // at least one bank to choose.
        if (bean == null || CollectionUtils.isEmpty(bean.getList())) {
            ToastUtil.show(bankCardAddActivity.activity, "未获取到银行信息");
        } else {
            // Each successful reply replaces the activity's cardPicker with a new dialog built
            // from this page's list. The list text and the label text both come from getBankName.
            bankCardAddActivity.cardPicker = new SingleSelectDialog<BankCardInfoBean>(bankCardAddActivity.activity, "选择银行卡", bean.getList()) {
                @Override
                protected String getItemText(BankCardInfoBean item) {
                    return item.getBankName();
                }
                @Override
                protected void onItemSelected(BankCardInfoBean item) {
                    bankCardAddActivity.selectedBankCard = item;
                    bankNameView.setText(item.getBankName());
                }
            };
            bankCardAddActivity.cardPicker.show();
        }
    }

}
