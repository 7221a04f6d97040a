/*
 * Loads the billing-stage page for one material id and publishes it through stageListLiveData,
 * sending request errors to the inherited error LiveData. setMaterialId must run before loadData
 * or loadStages, because the request reads the stored field when it starts. loadStages is public
 * so other view models can refresh the list, as CallCostViewModel does after updating a total.
 */
package com.app.djartisan.call.service;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

public class CallAuxiliaryMaterialViewModel extends BaseViewModel {
    /**
     * Key that other code uses to look this view model up in VMStoreManager, as CallCostViewModel
     * does.
     */
    public static final String ACTIVITY_TAG = "CallAuxiliaryMaterialActivity";

    private final MutableLiveData<PageResultBean<CallConfigStageBean>> stageListLiveData = new MutableLiveData<>();
    private String materialId;

    @Override
    public void loadData() {
        loadStages();
    }

    public MutableLiveData<PageResultBean<CallConfigStageBean>> getStageListLiveData() {
        return stageListLiveData;
    }

    public void loadStages() {
        CallApi.queryMaterialBillingOrders(materialId, new ResultCallback<PageResultBean<CallConfigStageBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<CallConfigStageBean>> resultBean) {
                PageResultBean<CallConfigStageBean> pageBean = resultBean.getData();
                // A null page or an empty list is treated as a failure, so observers of
                // stageListLiveData only receive a page with at least one stage.
                if (pageBean != null && !CollectionUtils.isEmpty(pageBean.getList())) {
                    stageListLiveData.setValue(pageBean);
                } else {
                    onFailCode("");
                }
            }
        });
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    @Override
    public void clearData() {

    }
}
