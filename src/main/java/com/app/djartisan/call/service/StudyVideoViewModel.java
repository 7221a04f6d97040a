/*
 * Fetches one study content entry by a fixed number through CallApi2.getStudyContentByNumber when
 * loadData runs, and publishes it in studyVideo. A null payload and a request error both post a
 * UIErrorBean with the same fixed code to the inherited error LiveData. The error case also
 * carries the server message, but the server's own code is dropped.
 */
package com.app.djartisan.call.service;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.StudyVideoBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.mvvm.base.BaseViewModel;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;

public class StudyVideoViewModel extends BaseViewModel {
    private MutableLiveData<StudyVideoBean> studyVideo = new MutableLiveData<>();

    /**
     * Private, so loadData is the only way to start the request.
     */
    private void loadStudyVideo() {
        CallApi2.getStudyContentByNumber("YX000002", new ResultCallback<StudyVideoBean>() {
            @Override
            public void onSuccess(ResultBean<StudyVideoBean> data) {
                StudyVideoBean videoBean = data.getData();
                if (null == videoBean) {
                    getErrorLiveData().setValue(new UIErrorBean("00009999"));
                    return;
                }
                studyVideo.setValue(videoBean);
            }

            @Override
            public void onError(String code, String msg, Object obj) {
                getErrorLiveData().setValue(new UIErrorBean("00009999", msg));
            }
        });
    }

    @Override
    public void loadData() {
        loadStudyVideo();
    }

    @Override
    public void clearData() {

    }

    public MutableLiveData<StudyVideoBean> getStudyVideo() {
        return studyVideo;
    }
}
