/*
 * Backs the bill goods screens: it pages virtual goods from the server, prices the cart and
 * decides where the user goes next or submits the bill. All cart-based decisions read
 * BillingGoodsCache under the current houseId, so the setters (house, supplier, bill number, page
 * size, sort, goods type, page helper) must be called before any load, navigation or submit.
 * Results reach the UI through two LiveData fields, and errors from the goods query go to the
 * inherited error LiveData. A successful submit refreshes any call-bill ViewModels still held in
 * VMStoreManager and closes the billing activities.
 */
package com.app.djartisan.billing.confirm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.call.service.CallAuxiliaryMaterialViewModel;
import com.app.djartisan.call.service.CallBillViewModel;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.billing431.activity.Bill431ConfirmActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SearchActivity;
import com.app.djartisan.ui.billing431.activity.BillGoodsListActivity;
import com.app.djartisan.ui.billing431.activity.CallSupplementArtificialActivity;
import com.app.djartisan.ui.billing431.activity.SupplementArtificialRemarkActivity;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.bill431.BillFloatBean;
import com.soltatro.framework.network.bean.bill431.po.BillCountBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.mvvm.base.BaseViewModel;
import app.api.renlavel2.BillApi;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表视图model
 */
@SuppressLint("StaticFieldLeak")
public class BillGoodsViewModel extends BaseViewModel {

    /**
     * Holds the last non-empty page from loadGoods; an error or an empty page leaves the previous
     * value in place.
     */
    private final MutableLiveData<PageResultBean<BillGoodsBean>> goodsRecords = new MutableLiveData();

    /**
     * Set to null when the price request fails; a success with no data leaves the old value
     * unchanged.
     */
    private final MutableLiveData<BillFloatBean> billFloat = new MutableLiveData();

    /**
     * Must be set before loadGoods, which dereferences it without a null check.
     */
    private LoadStatusHelper pageHelper;
    private String supplierId;
    private String houseId;
    /**
     * Keeps the page number the caller asked for, not the index returned by pageHelper.
     */
    private int pageNum;
    /**
     * Sent as the page size in goods queries, and a value of 2 also sends goNext straight to the
     * goods list screen.
     */
    private int pageSize;
    private int sortType;
    private String goodsType;
    private String billNo;

    //判断是否有商品需要补充人工
    private boolean hasReplenishArtificial() {
        // Scans the cached goods for houseId and stops at the first item whose flag equals 1. For
        // example, flags [0, 1, 0] give true after the second item. A null or empty cache gives
        // false.
        boolean hasReplenishArtificial = false;
        List<BillGoodsBean> cacheGoods = BillingGoodsCache.getInstance().getGoods(houseId);
        if (!CollectionUtils.isEmpty(cacheGoods)) {
            for (BillGoodsBean cacheGood : cacheGoods) {
                if (cacheGood.getIsReplenishArtificial() == 1) {
                    hasReplenishArtificial = true;
                    break;
                }
            }
        }
        return hasReplenishArtificial;
    }

    public void goNext(Activity activity) {
        // This check runs first, so with a page size of 2 the cached goods are never checked for
        // supplementary labour.
        if (pageSize == 2) {
            BillGoodsListActivity.Companion.start(activity, billNo, houseId);
            return;
        }

        // Only when some cached item is flagged does the remark screen open; otherwise the user
        // goes directly to the confirm screen with the same bill, supplier, house, page size and
        // sort values.
        if (hasReplenishArtificial()) {
            //补充人工商品
            SupplementArtificialRemarkActivity.Launcher.start(activity, billNo, supplierId, houseId, pageSize, sortType, "");
        } else {
            Bill431ConfirmActivity.launchBillConfirm(activity, billNo, supplierId, houseId, pageSize, sortType);
        }

    }

    public void loadBillFloat() {
        // The request is still sent when the cache is empty, with an empty count list.
        List<BillCountBean> countBeans = new ArrayList<>();
        List<BillGoodsBean> goodsBeans = BillingGoodsCache.getInstance().getGoods(houseId);
        if (!CollectionUtils.isEmpty(goodsBeans)) {
            for (BillGoodsBean billGoodsBean : goodsBeans) {
                // Adds one entry per cached good, in cache order, pairing its quantity with its
                // virtual goods id. Duplicates are not merged.
                countBeans.add(BillCountBean.builder()
                        .count(billGoodsBean.getGoodsNum())
                        .virtualGoodsId(billGoodsBean.getVgoodsId()).build());
            }
        }

        BillApi.computeVirtualGoodsMoney(countBeans, new ResultCallback<BillFloatBean>() {
            @Override
            public void onError(String code,String information, Object obj) {
                // Posting null lets observers clear any price they showed earlier.
                billFloat.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<BillFloatBean> result) {
                BillFloatBean billFloatBean = result.getData();
                if (billFloatBean == null) {
                    onFailCode("");
                    return;
                }

                billFloat.setValue(billFloatBean);
            }
        });
    }

    public MutableLiveData<BillFloatBean> getBillFloat() {
        return billFloat;
    }


    @Override
    public void loadData() {
    }

    @Override
    public void clearData() {
    }

    public MutableLiveData<PageResultBean<BillGoodsBean>> getGoodsRecords() {
        return goodsRecords;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void loadGoods(int pageNum) {
        this.pageNum = pageNum;
        // The parameter is overwritten, so the request uses the helper's index while getPageNum
        // still returns the value the caller passed.
        pageNum = pageHelper.updatePageIndex(pageNum);
        BillApi.searchVGoodsPage(billNo, goodsType, pageNum, pageSize, sortType, new ResultCallback<PageResultBean<BillGoodsBean>>() {
            @Override
            public void onError(String code,String information, Object obj) {
                getErrorLiveData().setValue(new UIErrorBean(code, information, obj));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> result) {
                PageResultBean<BillGoodsBean> returnList = result.getData();
                // A missing page and a page with no items are handled the same way, and
                // goodsRecords is not updated.
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    onFailCode("");
                    return;
                }

                goodsRecords.setValue(returnList);
            }
        });

    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setGoodsType(String type) {
        this.goodsType = type;
    }

    public void setPageHelper(LoadStatusHelper pageHelper) {
        this.pageHelper = pageHelper;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void submitBill(Activity activity, List<SubmitBillBean> submitBillBeans) {
        //有需要补充人工的商品，先补充人工
        if (hasReplenishArtificial()) {
            CallSupplementArtificialActivity.Companion.start(activity, supplierId, houseId);
            return;
        }

        // The loading dialog appears only once submission goes ahead, and both callbacks dismiss
        // it before doing anything else.
        LoadingDialog.show5(activity, R.string.submit);
        CallApi.updateCallBillingOrderItem(supplierId, submitBillBeans, new ResultCallback<Object>() {
            @Override
            public void onError(String code,String information, Object obj) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, information);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // peekViewModel only looks up existing instances, so the stage lists are reloaded
                // only for screens whose ViewModels are still stored.
                CallBillViewModel callBillViewModel = VMStoreManager.getInstance().
                        peekViewModel("CallBillAMActivity", CallBillViewModel.class);
                if (callBillViewModel != null) {
                    callBillViewModel.loadStages();
                }

                CallAuxiliaryMaterialViewModel callAuxiliaryMaterialViewModel = VMStoreManager.getInstance().
                        peekViewModel("CallAuxiliaryMaterialActivity", CallAuxiliaryMaterialViewModel.class);
                if (callAuxiliaryMaterialViewModel != null) {
                    callAuxiliaryMaterialViewModel.loadStages();
                }

                // Closes the billing and search activities, then the calling activity, so the user
                // returns past the whole billing flow.
                RKAppManager.getAppManager().finishActivity(Bill431Activity.class);
                RKAppManager.getAppManager().finishActivity(Bill431SearchActivity.class);
                activity.finish();
            }
        });
    }


}
