/*
 * Loads an acceptance item's details and submits its design or plan drawings. The setters for the
 * item id, GarreVio item id and job type must run before a submit, because each request is built
 * from those fields; loadData needs only the item id. Each submit method puts the remark, GarreVio
 * item id and files into an inner image bean inside an outer bean with the job type and item id.
 * It then shows a loading dialog, hands errors to WorkErrorManager, and on success posts an
 * EventBus event and finishes the activity.
 */
package com.app.djartisan.upload.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.workbill.error.WorkErrorManager;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.accept.po.SDesignBean;
import com.soltatro.framework.network.bean.accept.po.SPlanBean;
import com.soltatro.framework.network.bean.accept.po.SSubmitImageBean;
import com.soltatro.framework.network.bean.accept.po.SSubmitImageDesignBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.artisan.garrevio.SubmitApi;
import app.artisan.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;

import java.util.List;

public class AcceptSubmitViewModel extends BaseViewModel {

    private final MutableLiveData<HouseWorkAcceptItemInfoBean> infoLive = new MutableLiveData<>();
    public LiveData<HouseWorkAcceptItemInfoBean> info = infoLive;

    /**
     * Used both to fetch the item info and inside every submit bean.
     */
    private String workAcceptItemId;
    private String garreVioItemId;
    /**
     * Copied into the submit beans; it stays 0 if setJobType was never called.
     */
    private int jobType;

    private void loadItemInfo() {
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId, new ResultCallback<HouseWorkAcceptItemInfoBean>() {
            @Override
            public void onError(String code, String msg, Object o) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, o));
            }

            @Override
            public void onSuccess(ResultBean<HouseWorkAcceptItemInfoBean> resultBean) {
                HouseWorkAcceptItemInfoBean bean = resultBean.getData();
                // Null data is routed to onFailCode instead of publishing null to observers.
                if (null == bean) {
                    onFailCode("");
                    return;
                }
                infoLive.setValue(bean);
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

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public void setWorkAcceptItemId(String workAcceptItemId) {
        this.workAcceptItemId = workAcceptItemId;
    }

    public void setGarreVioItemId(String garreVioItemId) {
        this.garreVioItemId = garreVioItemId;
    }

    public void submitDesign(Activity activity, String remark, List<FileBean> images) {
        LoadingDialog.setMessage(activity.getString(R.string.submit));
        SDesignBean bean = new SDesignBean();
        bean.setJobType(jobType);
        bean.setWorkAcceptItemId(workAcceptItemId);
        // The remark and images go on the inner bean, which is attached to the outer request as
        // its design drawing.
        SSubmitImageDesignBean image = new SSubmitImageDesignBean();
        image.setRemark(remark);
        image.setGarreVioItemId(garreVioItemId);
        image.setImages(images);
        bean.setDesignDrawing(image);
        SubmitApi.instance.submitDesign(bean, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                // Errors are passed with the activity to WorkErrorManager instead of being shown
                // as a plain toast.
                WorkErrorManager.instance.handleResult(activity, code, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // One event is posted and the activity finishes with no result code set, unlike
                // AcceptDetailViewModel.
                EventBus.getDefault().post(EventFactory.create(8242));
                activity.finish();
            }
        });
    }

    /**
     * Mirrors submitDesign with the plan bean types and attaches the inner bean through
     * setPlaneDrawing.
     */
    public void submitPlan(Activity activity, String remark, List<FileBean> images) {
        LoadingDialog.setMessage(activity.getString(R.string.submit));
        SPlanBean bean = new SPlanBean();
        bean.setJobType(jobType);
        bean.setWorkAcceptItemId(workAcceptItemId);
        SSubmitImageBean image = new SSubmitImageBean();
        image.setRemark(remark);
        image.setGarreVioItemId(garreVioItemId);
        image.setImages(images);
        bean.setPlaneDrawing(image);
        SubmitApi.instance.submitPlan(bean, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                WorkErrorManager.instance.handleResult(activity, code, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                EventBus.getDefault().post(EventFactory.create(8242));
                activity.finish();
            }
        });
    }

}
