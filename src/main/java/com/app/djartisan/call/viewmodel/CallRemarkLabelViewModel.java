/*
 * Fetches the remark labels for one call and publishes them as a list through LiveData. The call
 * id has to be set before loadData runs. A failed request publishes an empty list, so observers
 * see a result for every completed request.
 */
package com.app.djartisan.call.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.network.bean.call.CallRemarkLabelBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.api.steward.call.StewardCallApi;
import app.mvvm.base.BaseViewModel;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import java.util.List;

public class CallRemarkLabelViewModel extends BaseViewModel {

    private final MutableLiveData<List<CallRemarkLabelBean>> labelLiveData = new MutableLiveData<>();

    public LiveData<List<CallRemarkLabelBean>> labels = labelLiveData;

    /**
     * Used by every loadData request, so it has to be set first.
     */
    private String callId;

    @Override
    public void loadData() {
        StewardCallApi.instance.queryRemarkLabelList(callId, new ResultCallback<ReturnList<CallRemarkLabelBean>>() {
            @Override
            public void onError(String errorCode, String message, Object tag) {
                // An empty list is published on error, so observers can clear their labels without
                // a separate error state.
                labelLiveData.setValue(CollectionUtils.emptyList());
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<CallRemarkLabelBean>> data) {
                // A missing body is handled as a failure; otherwise the list from the body is
                // published.
                if (data.getData() == null) {
                    onFailCode("");
                } else {
                    labelLiveData.setValue(data.getData().getList());
                }
            }
        });
    }

    @Override
    public void clearData() {

    }

    public void setCallId(String callId) {
        this.callId = callId;
    }
}
