/*
 * Loads the process list for a service ID through CallApi2.queryServiceProcessList and exposes it
 * read-only as list, which is backed by the private listData. Errors go to the inherited error
 * LiveData. loadData does nothing, so loadProcessList is the only way the list gets filled.
 */
package com.app.djartisan.call.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class CallHowServiceViewModel extends BaseViewModel {

    private MutableLiveData<List<CallHowServiceProcessBean>> listData = new MutableLiveData<>();
    /**
     * Same object as listData, but typed as LiveData so code outside cannot set values through it.
     */
    public final LiveData<List<CallHowServiceProcessBean>> list = listData;

    public void loadProcessList(String serviceId) {
        CallApi2.queryServiceProcessList(serviceId, new ResultCallback<ReturnList<CallHowServiceProcessBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallHowServiceProcessBean>> data) {
                // A missing payload is published as an empty list rather than skipped, so
                // observers still get a value after a successful call; the inner getList result is
                // passed on as is.
                if (data.getData() == null) {
                    listData.setValue(new ArrayList<>());
                    return;
                }
                listData.setValue(data.getData().getList());
            }

            @Override
            public void onError(String code, String msg, Object obj) {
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
