/*
 * Loads the process page for one call, identified by callId and a type, into serviceLiveData, and
 * submits that call's process. Both values are read when loadServiceInfo starts, so setCallId and
 * setType must be called before loadData. A successful submit dismisses the dialog, shows a toast,
 * posts an EventBus event and finishes the activity; a failed one only dismisses the dialog and
 * shows a toast.
 */
package com.app.djartisan.call.service;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;

public class CallServiceViewModel extends BaseViewModel {
    private final MutableLiveData<CallServiceBean> serviceLiveData = new MutableLiveData<>();
    /**
     * Passed to the server unchanged and also checked locally: a value of 1 forces the send button
     * status to 0.
     */
    private int type;
    private Long callId;

    @Override
    public void loadData() {
        loadServiceInfo();
    }

    public MutableLiveData<CallServiceBean> getServiceLiveData() {
        return serviceLiveData;
    }

    public void loadServiceInfo() {
        CallApi.getCallBillProcessPage(callId, type, new ResultCallback<CallServiceBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<CallServiceBean> resultBean) {
                CallServiceBean bean = resultBean.getData();
                // Publishing requires a non-null bean with a non-empty process list; otherwise
                // onFailCode is called and serviceLiveData keeps its previous value.
                if (bean != null && !CollectionUtils.isEmpty(bean.getProcessList())) {
                    if (type == 1) {
                        // Overrides whatever status the server sent, so for type 1 observers
                        // always see 0.
                        bean.setSendButtonStatus(0);
                    }
                    serviceLiveData.setValue(bean);
                } else {
                    onFailCode("");
                }
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    public void submit(Activity activity) {
        LoadingDialog.show5(activity, R.string.submit);
        CallApi.submitCallProcess(callId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // Posted before finish, so it is sent while the submitting activity still exists.
                EventBus.getDefault().post(EventFactory.create(4457));
                activity.finish();
            }
        });
    }

    @Override
    public void clearData() {

    }
}
