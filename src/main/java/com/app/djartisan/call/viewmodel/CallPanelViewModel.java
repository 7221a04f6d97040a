/*
 * Loads the details of one call and publishes its artisan panel data through LiveData, sending
 * failures to the base class's error LiveData. The call id must be set before loading, and the tab
 * index given to each load is kept so the view can read it back.
 */
package com.app.djartisan.call.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallPanelArtisanBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.stewardcall.CallDetailsBean;

import app.api.steward.call.StewardCallApi;
import app.mvvm.base.BaseViewModel;
import app.network.callback.ResultCallback;

public class CallPanelViewModel extends BaseViewModel {

    private final MutableLiveData<CallPanelArtisanBean> panelLiveData = new MutableLiveData<>();

    /**
     * Observers get a read-only view; values are published only through the private mutable field.
     */
    public LiveData<CallPanelArtisanBean> panelData = panelLiveData;

    /**
     * Has to be set through setCallId before loadCallPanel, since every request uses it.
     */
    private String callId;
    private int selectedTab;

    @Override
    public void loadData() {

    }

    /**
     * The tab is stored before the request starts, so getSelectedTab returns the newly requested
     * tab even if the request fails.
     */
    public void loadCallPanel(int selectedTab) {
        this.selectedTab = selectedTab;
        StewardCallApi.instance.getCallDetails(callId, new ResultCallback<CallDetailsBean>() {
            @Override
            public void onError(String errorCode, String message, Object tag) {
                getErrorLiveData().setValue(new UIErrorBean(errorCode, message, tag));
            }

            @Override
            public void onSuccess(ResultBean<CallDetailsBean> data) {
                // A missing body or missing panel data is handled as a failure, and nothing is
                // published.
                if (data.getData() == null || data.getData().getCallPanelArtisanDto() == null) {
                    onFailCode("");
                } else {
                    panelLiveData.setValue(data.getData().getCallPanelArtisanDto());
                }
            }
        });
    }

    @Override
    public void clearData() {

    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }
}
