/*
 * Loads poster data for the bill share screen and picks the request by status: 0 loads the
 * artisan's home poster into detailResult, and 1 loads the case poster for bizId into shareResult.
 * setStatus and setBizId must run before loadData, since it reads both, and any other status loads
 * nothing. Each result is exposed as a read-only LiveData field that aliases the private mutable
 * one. Request errors go to the shared error LiveData.
 */
package com.app.djartisan.h.z.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.misc.ArtisanShareApi;
import app.mvvm.base.BaseViewModel;
import app.network.callback.ResultCallback;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.BillShareBean;

public class BillShareViewModel extends BaseViewModel {


    private MutableLiveData<BillShareBean> shareResult = new MutableLiveData<>();
    /**
     * Same object as shareResult, but typed as LiveData so observers cannot set values.
     */
    public final LiveData<BillShareBean> shareResultLive = shareResult;

    private MutableLiveData<BillShareBean> detailResult = new MutableLiveData<>();
    public final LiveData<BillShareBean> detailResultLive = detailResult;

    private String bizId;

    /**
     * Defaults to 0, so without setStatus, loadData requests the home poster.
     */
    private int status;


    @Override
    public void loadData() {
        if (status == 0) {
            loadDefaultShare();
        }
        if (status == 1) {
            loadShare(bizId);
        }
    }

    @Override
    public void clearData() {

    }

    public void loadShare(String bizId) {
        ArtisanShareApi.getArtisanCaseSharePoster(bizId, new ResultCallback<BillShareBean>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                getErrorLiveData().setValue(new UIErrorBean(errorCode, errorMessage, request));
            }

            @Override
            public void onSuccess(ResultBean<BillShareBean> result) {
                // A null wrapper publishes null; otherwise its data is published even when that
                // data is null, so observers must handle null either way.
                if (result == null) {
                    shareResult.setValue(null);
                } else {
                    shareResult.setValue(result.getData());
                }
            }
        });
    }

    public void loadDefaultShare() {
        ArtisanShareApi.getArtisanHomeSharePoster(new ResultCallback<BillShareBean>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object request) {
                getErrorLiveData().setValue(new UIErrorBean(errorCode, errorMessage, request));
            }

            @Override
            public void onSuccess(ResultBean<BillShareBean> result) {
                if (result == null) {
                    detailResult.setValue(null);
                } else {
                    detailResult.setValue(result.getData());
                }
            }
        });
    }

    public int getStatus() {
        return status;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
