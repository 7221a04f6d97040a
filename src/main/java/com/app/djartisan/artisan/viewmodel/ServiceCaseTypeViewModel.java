/*
 * Fetches an artisan's service cases filtered by a type id, one page at a time, and publishes the
 * whole page bean through the read-only caseList. Each request carries the fixed one-item list "3"
 * together with artisanId, typeId and the page-number argument. The request never reads the
 * pageNum field, which is only kept for the caller through getPageNum and setPageNum. Failures go
 * to the shared error LiveData, and an empty page goes to onFailCode.
 */
package com.app.djartisan.artisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.ServiceCaseBean;

import app.mvvm.base.BaseViewModel;
import app.artisan.api.ArtisanApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import java.util.Collections;

public class ServiceCaseTypeViewModel extends BaseViewModel {

    private int pageNum;

    private String artisanId;

    private final MutableLiveData<PageResultBean<ServiceCaseBean>> caseLive = new MutableLiveData<>();

    public final LiveData<PageResultBean<ServiceCaseBean>> caseList = caseLive;

    public ServiceCaseTypeViewModel() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void loadCasesByType(int pageNum, String typeId) {
        // typeId is passed through as given; artisanId must be set first because it is read when
        // the request is made.
        ArtisanApi.instance.searchWorkByArtisanPage(artisanId, typeId, Collections.singletonList("3"),
                pageNum, new ResultCallback<PageResultBean<ServiceCaseBean>>() {
                    @Override
                    public void onError(String code, String msg, Object extraData) {
                        getErrorLiveData().setValue(new UIErrorBean(code, msg, extraData));
                    }

                    @Override
                    public void onSuccess(ResultBean<PageResultBean<ServiceCaseBean>> result) {
                        PageResultBean<ServiceCaseBean> data = result.getData();
                        if (data == null || CollectionUtils.isEmpty(data.getList())) {
                            onFailCode("");
                            return;
                        }
                        // The whole PageResultBean is published, not only its list, so observers
                        // receive everything else the bean carries as well.
                        caseLive.setValue(data);
                    }
                });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setArtisanId(String artisanId) {
        this.artisanId = artisanId;
    }
}
