/*
 * Drives a call-service screen. loadData fetches the first page of the service's process through
 * CallApi.getCallBillProcessPage into processData, and submitMessage finishes the service through
 * CallApi.finishCallService and then closes the screen. Both requests read serviceId, so
 * setServiceId must be called first. Loading reports an empty result through onFailCode, while
 * submitting reports to the user with a loading dialog and toasts instead of LiveData.
 */
package com.app.djartisan.call.service;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.im.kit.support.ChatHelper;

public class CallServiceViewModel2 extends BaseViewModel {

    private Long serviceId;

    private final MutableLiveData<CallServiceBean> processData = new MutableLiveData<>();

    @Override
    public void loadData() {
        loadProcess();
    }

    /**
     * Shows a loading dialog that both callbacks dismiss. On success it toasts, forwards the
     * returned task to its accept IM account when one is present, posts event 4457 on the default
     * EventBus and finishes the activity. On error it only toasts the server message and leaves
     * the activity open.
     */
    public void submitMessage(Activity activity) {
        LoadingDialog.show5(activity, R.string.submit);
        CallApi.finishCallService(serviceId, new ResultCallback<IMTaskBean>() {
            @Override
            public void onSuccess(ResultBean<IMTaskBean> data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "已发送成功");
                IMTaskBean imTaskBean = data.getData();
                // Messaging is skipped when the payload or its account is missing, but the event
                // post and finish still run.
                if (null != imTaskBean && !TextUtils.isEmpty(imTaskBean.getAcceptImAccount())) {
                    ChatHelper.sendMessage(imTaskBean.getAcceptImAccount(), imTaskBean);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(EventFactory.create(4457));
                activity.finish();
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }


    public MutableLiveData<CallServiceBean> getProcessData() {
        return processData;
    }

    // 加载服务流程列表
    public void loadProcess() {
        // Page 1 is fixed here, so only the first page is requested.
        CallApi.getCallBillProcessPage(serviceId, 1, new ResultCallback<CallServiceBean>() {
            @Override
            public void onSuccess(ResultBean<CallServiceBean> data) {
                CallServiceBean callBillDetail = data.getData();
                // A null payload or an empty process list is treated as a failure through
                // onFailCode instead of publishing empty data.
                if (callBillDetail == null || CollectionUtils.isEmpty(callBillDetail.getProcessList())) {
                    onFailCode("00009999");
                    return;
                }
                processData.setValue(callBillDetail);
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, obj));
            }
        });

    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void clearData() {

    }
}
