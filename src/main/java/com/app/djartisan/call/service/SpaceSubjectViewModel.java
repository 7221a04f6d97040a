/*
 * Loads two things for house spaces through CallApi2: loadSubject fetches the subjects of one
 * space for a space ID and house ID into subject, and loadSpaceSimpleList fetches the list of
 * spaces into simpleList. Each is exposed through a read-only LiveData over a private
 * MutableLiveData. The two calls report failures to different places: loadSubject to this class's
 * own error LiveData and loadSpaceSimpleList to the inherited one, so a screen sees every failure
 * only by observing both.
 */
package com.app.djartisan.call.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SpaceSubjectViewModel extends BaseViewModel {

    private MutableLiveData<List<SpaceSimpleBean>> simpleListData = new MutableLiveData<>();
    public final LiveData<List<SpaceSimpleBean>> simpleList = simpleListData;

    private MutableLiveData<SpaceSubjectBean> subjectData = new MutableLiveData<>();
    public final LiveData<SpaceSubjectBean> subject = subjectData;

    private MutableLiveData<UIErrorBean> errorData = new MutableLiveData<>();
    public final LiveData<UIErrorBean> error = errorData;

    public void loadSubject(String spaceId, String houseId) {
        CallApi2.getSpaceSubject(spaceId, houseId, new ResultCallback<SpaceSubjectBean>() {
            @Override
            public void onSuccess(ResultBean<SpaceSubjectBean> data) {
                // The payload is published as is, so a null subject reaches observers.
                subjectData.setValue(data.getData());
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                errorData.setValue(new UIErrorBean(code, msg, obj));
            }
        });
    }

    public void loadSpaceSimpleList(String spaceHouseId) {
        CallApi2.querySpaceList(spaceHouseId, new ResultCallback<ReturnList<SpaceSimpleBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<SpaceSimpleBean>> data) {
                // A missing payload becomes an empty list, so the observer still gets a value.
                if (data.getData() == null) {
                    simpleListData.setValue(new ArrayList<>());
                    return;
                }
                simpleListData.setValue(data.getData().getList());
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
