/*
 * Sends one request through CallApi2.lookPaperVideo for the call ID and reports the outcome.
 * Success clears submitting, sets submitted and pushes a fresh Object into submitResult; failure
 * clears submitting and posts a UIErrorBean to the inherited error LiveData. setCallId must run
 * before submit, since the request reads callId when it starts.
 */
package com.app.djartisan.call.service;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;

public class CallConfirmViewModel extends BaseViewModel {


    private MutableLiveData<Object> submitResult = new MutableLiveData<>();
    public MutableLiveData<Object> getSubmitResult() {
        return submitResult;
    }

    /**
     * Set true when submit starts and cleared in both callbacks, so callers can check it while a
     * request is pending.
     */
    public boolean submitting = false;
    public boolean submitted = false;

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    private Long callId;

    public void submit() {
        submitting = true;
        CallApi2.lookPaperVideo(callId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                submitting = false;
                submitted = true;
                // A new Object each time, so observers get a change even though the payload
                // carries nothing.
                submitResult.setValue(new Object());
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                submitting = false;
                getErrorLiveData().setValue(new UIErrorBean(code, msg, obj));
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }
}
