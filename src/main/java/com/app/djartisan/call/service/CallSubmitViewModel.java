/*
 * Lets the user change a service's house decoration type. loadData fetches the available types for
 * serviceId into houseTypeData, and submit sends the chosen type ID with two integer flags through
 * CallApi.changeHouseDecorateType. submitType, set beforehand, decides what follows a successful
 * change: 2 posts event 8262 and only finishes the activity, while any other value posts event
 * 4457, opens CallServiceProcessActivity for the same service and then finishes. setServiceId must
 * run before either call.
 */
package com.app.djartisan.call.service;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.ui.call2.activity.CallServiceProcessActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallHouseTypeFatherBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;

public class CallSubmitViewModel extends BaseViewModel {

    private final MutableLiveData<CallHouseTypeFatherBean> houseTypeData = new MutableLiveData<>();
    private Long serviceId;
    private int submitType;

    @Override
    public void loadData() {
        //加载装修类型列表
        CallApi.getHouseDecorateType(serviceId, new ResultCallback<CallHouseTypeFatherBean>() {
            @Override
            public void onSuccess(ResultBean<CallHouseTypeFatherBean> data) {
                CallHouseTypeFatherBean typeList = data.getData();
                // A null payload or an empty decoration type list goes to onFailCode, so observers
                // of houseTypeData only ever see a list with entries.
                if (typeList == null || CollectionUtils.isEmpty(typeList.getDecTypeList())) {
                    onFailCode("00009999");
                    return;
                }
                houseTypeData.setValue(typeList);
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, obj));
            }
        });
    }

    /**
     * wantToSwitch and reportCustomer are passed to the server unchanged. A failure only dismisses
     * the loading dialog and toasts the server message, so the activity stays open for another
     * try.
     */
    public void submit(Activity activity, String houseDecorateTypeId, int wantToSwitch, int reportCustomer) {
        CallApi.changeHouseDecorateType(serviceId, houseDecorateTypeId, wantToSwitch, reportCustomer, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                if (submitType == 2) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventFactory.create(8262));
                    activity.finish();
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventFactory.create(4457));
                    // Started before finish, so the process screen opens for the same serviceId as
                    // the current screen closes.
                    CallServiceProcessActivity.start(activity, serviceId);
                    activity.finish();
                }
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    public MutableLiveData<CallHouseTypeFatherBean> getHouseTypeData() {
        return houseTypeData;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void clearData() {

    }
}
