/*
 * Loads and submits the drawings for one acceptance form, identified by acceptFormId.
 * setAcceptFormId and setType must be called before loadData, which fetches plan info when type is
 * 6 and design info otherwise, and publishes the result to planInfo or designInfo. Load failures
 * and empty payloads go through the base class's error channels. Each submit method shows a
 * loading dialog and toasts server errors; on success it posts two EventBus events, sets RESULT_OK
 * and finishes the activity.
 */
package com.app.djartisan.upload.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.accept.PlanInfoBean;
import com.soltatro.framework.network.bean.accept.po.SubmitPlanBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.api.design.DesignApi;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;

import java.util.List;

public class AcceptDetailViewModel extends BaseViewModel {

    /**
     * Private mutable holders are exposed through read-only LiveData views, so only this class can
     * publish values.
     */
    private final MutableLiveData<DesignInfoBean> designInfoLive = new MutableLiveData<>();
    public LiveData<DesignInfoBean> designInfo = designInfoLive;
    private final MutableLiveData<PlanInfoBean> planInfoLive = new MutableLiveData<>();
    public LiveData<PlanInfoBean> planInfo = planInfoLive;

    /**
     * Sent with every load and submit request; it is null if setAcceptFormId was not called first.
     */
    private String acceptFormId;
    private int type;

    private void loadDesignInfo() {
        DesignApi.getDesignImage(acceptFormId, new ResultCallback<DesignInfoBean>() {
            @Override
            public void onError(String code, String msg, Object o) {
                // Server errors reach observers of the base error LiveData as a code and a
                // message.
                getErrorLiveData().setValue(new UIErrorBean(code, msg));
            }

            @Override
            public void onSuccess(ResultBean<DesignInfoBean> resultBean) {
                DesignInfoBean bean = resultBean.getData();
                // A success response without data is treated as a failure through onFailCode.
                if (null == bean) {
                    onFailCode("");
                    return;
                }
                designInfoLive.setValue(bean);
            }
        });
    }

    private void loadPlanInfo() {
        DesignApi.getIchnography(acceptFormId, new ResultCallback<PlanInfoBean>() {
            @Override
            public void onError(String code, String msg, Object o) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg));
            }

            @Override
            public void onSuccess(ResultBean<PlanInfoBean> resultBean) {
                PlanInfoBean bean = resultBean.getData();
                if (null == bean) {
                    onFailCode("");
                    return;
                }
                planInfoLive.setValue(bean);
            }
        });
    }

    @Override
    public void loadData() {
        // Type 6 selects the plan endpoint; any other value, including the default 0, loads design
        // info.
        if (type == 6) {
            loadPlanInfo();
        } else {
            loadDesignInfo();
        }
    }

    @Override
    public void clearData() {
    }

    public void setAcceptFormId(String acceptFormId) {
        this.acceptFormId = acceptFormId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sends the images and remark for the form as a design upload; the activity supplies the
     * strings and receives the result, and it is finished on success.
     */
    public void submitDesign(Activity activity, List<ImageBean> images, String remark) {
        // The message is set before the request, and both callbacks call dismiss, so the dialog
        // closes on either outcome.
        LoadingDialog.setMessage(activity.getString(R.string.submit));
        SubmitPlanBean bean = new SubmitPlanBean();
        bean.setRemark(remark);
        bean.setAcceptFormId(acceptFormId);
        bean.setImages(images);
        DesignApi.uploadDesignImage(bean, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // Screens subscribed to EventBus receive these two events before this activity
                // finishes.
                EventBus.getDefault().post(EventFactory.create(1365));
                EventBus.getDefault().post(EventFactory.create(819));
                // RESULT_OK goes back to the screen that started this activity for a result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /**
     * Follows the same flow as submitDesign but sends to the plan upload endpoint.
     */
    public void submitPlan(Activity activity, List<ImageBean> images, String remark) {
        LoadingDialog.setMessage(activity.getString(R.string.submit));
        SubmitPlanBean bean = new SubmitPlanBean();
        bean.setRemark(remark);
        bean.setAcceptFormId(acceptFormId);
        bean.setImages(images);
        DesignApi.uploadIchnography(bean, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                EventBus.getDefault().post(EventFactory.create(1365));
                EventBus.getDefault().post(EventFactory.create(819));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

}
