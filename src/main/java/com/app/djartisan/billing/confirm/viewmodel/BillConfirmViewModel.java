/*
 * Backs bill confirmation in two steps. loadData sends the ids of the goods cached under cacheId,
 * together with billType and sptId, and posts the grouped answer to confirmBills or an error to
 * the error LiveData, so the setters must run first. submitBill asks for goods warnings, then
 * calls saveBill either directly or from the warning dialog, and posts the saved record to
 * submitResult. Submission takes all its values as parameters and never reads the fields.
 */
package com.app.djartisan.billing.confirm.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.dialog2.BillWarningDialog;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.billing.ConfirmBillBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import java.util.ArrayList;
import java.util.List;

import app.api.renlavel2.BillApi;
import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

/**
 * Bill confirmation (4.3.1): groups the goods picked into the cache by bill category, and submits
 * the bill after the goods warnings have been confirmed.
 */
public class BillConfirmViewModel extends BaseViewModel {

    private final MutableLiveData<PageResultBean<ConfirmBillBean>> confirmBills = new MutableLiveData<>();
    private final MutableLiveData<BillingRecordBean> submitResult = new MutableLiveData<>();
    private String cacheId;
    private int billType;
    private String sptId;

    public MutableLiveData<PageResultBean<ConfirmBillBean>> getConfirmBills() {
        return confirmBills;
    }

    /**
     * Exposes the inherited error LiveData that loadData's failures are written to.
     */
    public MutableLiveData<UIErrorBean> getErrorMessage() {
        return getErrorLiveData();
    }

    public MutableLiveData<BillingRecordBean> getSubmitResult() {
        return submitResult;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setSptId(String sptId) {
        this.sptId = sptId;
    }

    /**
     * The cached goods of cacheId, grouped by bill category. An empty answer is a failure.
     */
    @Override
    public void loadData() {
        // A missing or empty cache still sends the request, with an empty id list.
        List<String> vgoodsIds = new ArrayList<>();
        List<BillGoodsBean> goods = BillingGoodsCache.getInstance().getGoods(cacheId);
        if (!CollectionUtils.isEmpty(goods)) {
            for (BillGoodsBean item : goods) {
                // Only the vgoodsId of each cached item is sent, in cache order.
                vgoodsIds.add(item.getVgoodsId());
            }
        }
        BillApi.orderByBillCategory(vgoodsIds, billType, sptId, new ResultCallback<PageResultBean<ConfirmBillBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, data));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<ConfirmBillBean>> result) {
                PageResultBean<ConfirmBillBean> data = result.getData();
                // A missing page or an empty list goes to onFailCode with a fixed code, so
                // confirmBills is never set to an empty list.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("00009999");
                } else {
                    confirmBills.setValue(data);
                }
            }
        });
    }

    /**
     * Checks the goods for warnings first. With warnings, the bill is saved only after the warning
     * dialog is confirmed. The loading dialog the caller showed is closed on every end.
     */
    public void submitBill(Activity activity, String sptId, String sourceId, String name, int billType,
                           int sourceType, List<SubmitBillBean> list, long totalPrice, String remark) {
        BillApi.checkGoodsWarning(list, new ResultCallback<PageResultBean<BillGoodsBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // If the warnings cannot be checked, the loading dialog closes, the message is
                // shown and nothing is saved.
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> result) {
                PageResultBean<BillGoodsBean> data = result.getData();
                // With no warnings the bill is saved at once, and the loading dialog stays open
                // until saveBill ends.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    saveBill(activity, sptId, sourceId, name, billType, sourceType, list, totalPrice, remark);
                    return;
                }
                // The loading dialog closes while the warnings are shown. Here the bill is saved
                // only from onSendClick, so leaving the dialog any other way ends the submit.
                LoadingDialog.dismiss();
                new BillWarningDialog(activity) {
                    @Override
                    public void onSendClick() {
                        // The loading dialog is shown again because it was closed before the
                        // warning dialog appeared.
                        LoadingDialog.show(activity, R.string.submit);
                        saveBill(activity, sptId, sourceId, name, billType, sourceType, list, totalPrice, remark);
                    }
                }.show();
            }
        });
    }

    private void saveBill(Activity activity, String sptId, String sourceId, String name, int billType,
                          int sourceType, List<SubmitBillBean> list, long totalPrice, String remark) {
        // Every end of the save closes the loading dialog, whether the caller or onSendClick
        // opened it.
        BillApi.saveBillInfo(sptId, sourceId, name, billType, sourceType, list, totalPrice, remark,
                new ResultCallback<BillingRecordBean>() {
                    @Override
                    public void onError(String code, String msg, Object data) {
                        LoadingDialog.dismiss();
                        // A failed save shows the message and leaves submitResult unchanged.
                        ToastUtil.show(activity, msg);
                    }

                    @Override
                    public void onSuccess(ResultBean<BillingRecordBean> result) {
                        LoadingDialog.dismiss();
                        // A success without a record goes to onFailCode, in the same way as an
                        // empty list in loadData.
                        if (result.getData() == null) {
                            onFailCode("00009999");
                        } else {
                            submitResult.setValue(result.getData());
                        }
                    }
                });
    }

    /**
     * Holds nothing to release.
     */
    @Override
    public void clearData() {
    }
}
