/*
 * Serves a screen keyed by one auxiliary id. loadData fetches the paged auxiliary bill list into
 * auxiliaryListLiveData, and loadUserBill asks BillApi to generate a goods bill for the same id
 * and publishes it through userBillLiveData. Both requests read auxiliaryId when they start, so
 * setAuxiliaryId must be called first. List failures go to the inherited error LiveData, while
 * bill failures are shown as toasts on the passed activity.
 */
package com.app.djartisan.call.service;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.UserBillBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.call.BillApi;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

public class CallAuxiliaryViewModel extends BaseViewModel {
    private final MutableLiveData<PageResultBean<CallAuxiliaryListBean>> auxiliaryListLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserBillBean> userBillLiveData = new MutableLiveData<>();

    /**
     * Shared input of both requests.
     */
    private String auxiliaryId;

    @Override
    public void loadData() {
        loadAuxiliaryList();
    }

    private void loadAuxiliaryList() {
        CallApi.getCallBillOrderInfo(auxiliaryId, new ResultCallback<PageResultBean<CallAuxiliaryListBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<CallAuxiliaryListBean>> resultBean) {
                PageResultBean<CallAuxiliaryListBean> bean = resultBean.getData();
                // Only a non-null page with a non-empty list reaches auxiliaryListLiveData;
                // anything else goes through onFailCode instead.
                if (bean != null && !CollectionUtils.isEmpty(bean.getList())) {
                    auxiliaryListLiveData.setValue(bean);
                } else {
                    onFailCode("");
                }
            }
        });
    }
    public MutableLiveData<PageResultBean<CallAuxiliaryListBean>> getAuxiliaryListLiveData() {
        return auxiliaryListLiveData;
    }

    public MutableLiveData<UserBillBean> getUserBillLiveData() {
        return userBillLiveData;
    }

    public void setAuxiliaryId(String auxiliaryId) {
        this.auxiliaryId = auxiliaryId;
    }

    public void loadUserBill(Activity activity) {
        // Both failure paths below dismiss the loading dialog opened here; the non-null success
        // path only publishes the bean.
        LoadingDialog.show5(activity, R.string.load);
        BillApi.instance.generateViewGoodsBill(auxiliaryId, new ResultCallback<UserBillBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                // The server message is shown on the given activity, so the callback holds the
                // activity reference until the request returns.
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<UserBillBean> resultBean) {
                UserBillBean bean = resultBean.getData();
                // A response without data is handled like an error: the dialog is closed, a toast
                // is shown and userBillLiveData is left unchanged.
                if (bean == null) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "");
                    return;
                }
                userBillLiveData.setValue(bean);
            }
        });
    }

    @Override
    public void clearData() {

    }
}
