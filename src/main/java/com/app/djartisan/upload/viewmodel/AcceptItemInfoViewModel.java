/*
 * Fetches the details of one work acceptance item and publishes them through info.
 * setWorkAcceptItemId must be called before loadData. Errors, together with the extra payload
 * object, go to the base error LiveData, and a response without data goes to onFailCode.
 */
package com.app.djartisan.upload.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;

import app.mvvm.base.BaseViewModel;
import app.artisan.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;

public class AcceptItemInfoViewModel extends BaseViewModel {

    private final MutableLiveData<HouseWorkAcceptItemInfoBean> infoLive = new MutableLiveData<>();
    public LiveData<HouseWorkAcceptItemInfoBean> info = infoLive;

    private String workAcceptItemId;

    private void loadItemInfo() {
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId, new ResultCallback<HouseWorkAcceptItemInfoBean>() {
            @Override
            public void onError(String code, String msg, Object o) {
                // The extra object from the error callback is kept in the UIErrorBean along with
                // the code and message.
                getErrorLiveData().setValue(new UIErrorBean(code, msg, o));
            }

            @Override
            public void onSuccess(ResultBean<HouseWorkAcceptItemInfoBean> resultBean) {
                // Empty data is treated as a failure instead of publishing null.
                if (null == resultBean.getData()) {
                    onFailCode("");
                    return;
                }
                infoLive.setValue(resultBean.getData());
            }
        });
    }

    @Override
    public void loadData() {
        loadItemInfo();
    }

    @Override
    public void clearData() {

    }

    public void setWorkAcceptItemId(String workAcceptItemId) {
        this.workAcceptItemId = workAcceptItemId;
    }

}
