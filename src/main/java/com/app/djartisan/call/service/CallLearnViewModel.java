/*
 * Fetches one study detail by learnId through CallApi2 and publishes it through
 * learnDetailLiveData, reporting errors through the inherited error LiveData. loadData uses the
 * stored learnId, so setLearnId must come first. loadLearnDetail can also be called directly with
 * any id without changing the stored one.
 */
package com.app.djartisan.call.service;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallLearnDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CallLearnViewModel extends BaseViewModel {
    private MutableLiveData<CallLearnDetailBean> learnDetailLiveData = new MutableLiveData<>();
    /**
     * Boxed, so it can be null until setLearnId runs; getLearnId returns it as stored.
     */
    private Long learnId;
    private LoadStatusHelper view;

    private List<MenuItem> createMenuItems() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem("", "", "0"));
        list.add(new MenuItem("", "", "0"));
        list.add(new MenuItem("", "", "0"));
        list.add(new MenuItem("", "", "1"));
        return list;
    }

    @Override
    public void loadData() {
        loadLearnDetail(learnId);
    }

    public void loadLearnDetail(Long learnId) {
        CallApi2.getStudyDetail(learnId, new ResultCallback<CallLearnDetailBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<CallLearnDetailBean> pageBean) {
                CallLearnDetailBean detailBean = pageBean.getData();
                // The detail counts as usable only when the detail, its moreVideoObj and that
                // object's video list are all present and the list is non-empty. Every other case
                // is sent as an error and nothing is published.
                if (detailBean == null || detailBean.getMoreVideoObj() == null || CollectionUtils.isEmpty(detailBean.getMoreVideoObj().getVideoList())) {
                    getErrorLiveData().setValue(new UIErrorBean(""));
                    return;
                }

                learnDetailLiveData.setValue(pageBean.getData());
            }
        });
    }

    public MutableLiveData<CallLearnDetailBean> getLearnDetailLiveData() {
        return learnDetailLiveData;
    }

    public void setView(LoadStatusHelper view) {
        this.view = view;
    }

    public Long getLearnId() {
        return learnId;
    }

    public void setLearnId(Long learnId) {
        this.learnId = learnId;
    }

    @Override
    public void clearData() {

    }

    /**
     * Inner, non-static class: each instance keeps a reference to its enclosing view model, so it
     * can only be created through an instance of CallLearnViewModel.
     */
    public class MenuItem {
        public String title;
        public String subtitle;
        /**
         * Kept as a string; the two-argument constructor leaves it null.
         */
        public String type;

        public MenuItem(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public MenuItem(String title, String subtitle, String type) {
            this.title = title;
            this.subtitle = subtitle;
            this.type = type;
        }
    }
}
