/*
 * Handles a manual bill identified by billId. loadData fetches its billing stages into
 * stageListLiveData, and submitBill asks the server to finish the bill, then notifies other
 * screens through two EventBus events and closes the calling activity. Both calls read billId when
 * they start, so setBillId has to come first. Stage failures are routed to the inherited error
 * LiveData; submit failures only dismiss the dialog and toast the message, leaving the activity
 * open.
 */
package com.app.djartisan.call.service;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;

public class CallBillViewModel extends BaseViewModel {
    /**
     * Public lookup tag, in the same form as CallAuxiliaryMaterialViewModel.ACTIVITY_TAG.
     */
    public static final String ACTIVITY_TAG = "CallBillAMActivity";

    private final MutableLiveData<PageResultBean<CallConfigStageBean>> stageListLiveData = new MutableLiveData<>();
    private String billId;

    @Override
    public void loadData() {
        loadStages();
    }

    public void submitBill(Activity activity) {
        LoadingDialog.show5(activity, R.string.submit);
        CallApi.finishBillArtificial(billId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // Both events are posted before the activity finishes, and always in this order:
                // 8262 first, then 8257.
                EventBus.getDefault().post(EventFactory.create(8262));
                EventBus.getDefault().post(EventFactory.create(8257));
                activity.finish();
            }
        });
    }

    public MutableLiveData<PageResultBean<CallConfigStageBean>> getStageListLiveData() {
        return stageListLiveData;
    }

    public void loadStages() {
        CallApi.queryArtificialBillingOrders(billId, new ResultCallback<PageResultBean<CallConfigStageBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<CallConfigStageBean>> resultBean) {
                PageResultBean<CallConfigStageBean> pageBean = resultBean.getData();
                // Same rule as the other stage loaders: a null page or an empty stage list is
                // reported through onFailCode and never published.
                if (pageBean != null && !CollectionUtils.isEmpty(pageBean.getList())) {
                    stageListLiveData.setValue(pageBean);
                } else {
                    onFailCode("");
                }
            }
        });
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    @Override
    public void clearData() {

    }
}
