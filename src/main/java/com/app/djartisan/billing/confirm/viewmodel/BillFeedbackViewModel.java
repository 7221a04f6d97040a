/*
 * Sends goods feedback with optional images. submitFeedback shows the loading dialog, uploads the
 * images when there are any, and passes the uploaded files to commit. commit sends them with the
 * description and finishes the activity on success. Every failure closes the loading dialog and
 * shows the message without finishing.
 */
package com.app.djartisan.billing.confirm.viewmodel;

import android.app.Activity;

import com.app.djartisan.R;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import java.util.List;

import app.api.renlavel2.BillApi;
import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.callback.ResultCallback;
import app.upload.facade.SyncImageUploader;
import app.util2.CollectionUtils;

/**
 * Goods information feedback (4.3.1 billing): the picked images are uploaded first, then sent
 * with the description. The page closes once the feedback is accepted.
 */
public class BillFeedbackViewModel extends BaseViewModel {

    public void submitFeedback(Activity activity, List<ImageAttr> images, String description) {
        LoadingDialog.show(activity, R.string.submit);
        // A null or empty image list skips the upload and commits null as the images.
        if (CollectionUtils.isEmpty(images)) {
            commit(activity, null, description);
            return;
        }
        new SyncImageUploader().uploadImages(images, new ResultCallback<List<FileBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<List<FileBean>> result) {
                // The loading dialog stays open across both the upload and the commit, and commit
                // closes it.
                commit(activity, result.getData(), description);
            }
        });
    }

    private void commit(Activity activity, List<FileBean> images, String description) {
        BillApi.commitVgoodsInfo(images, description, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                activity.finish();
            }
        });
    }

    /**
     * Nothing is loaded; this view model only submits.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void clearData() {
    }
}
