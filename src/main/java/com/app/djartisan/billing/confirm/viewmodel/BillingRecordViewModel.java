/*
 * Loads the billing record list for one shop, in pages, along with the shop's list of SptBean
 * entries for a project, and exposes both through LiveData. Callers set the shop, project,
 * keyword, type and page helper, then call loadData, which starts both requests. Further pages
 * come from loadPage. Errors in the record query go to the inherited error LiveData, while a
 * failed list query only empties the list.
 */
package com.app.djartisan.billing.confirm.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.user.SptBean;

import app.mvvm.base.BaseViewModel;
import app.network.billing.BillingApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import java.util.List;

/**
 * 申请记录视图model
 */
@SuppressLint("StaticFieldLeak")
public class BillingRecordViewModel extends BaseViewModel {

    private final MutableLiveData<PageResultBean<BillingRecordBean>> records = new MutableLiveData();

    private final MutableLiveData<List<SptBean>> sptList = new MutableLiveData();

    /**
     * Must be set before loadData or loadPage, because loadPage uses it without a null check.
     */
    private LoadStatusHelper pageHelper;

    /**
     * Stores the caller's page number rather than the helper-adjusted index that is sent to the
     * server.
     */
    private int pageNum;
    /**
     * Stays 0 if setShopId is never called, and 0 is then sent in both queries.
     */
    private int shopId;

    private String type;
    private String keyword;
    private String projectId;

    private void loadSptList() {
        BillingApi.instance.queryHouseSptList(shopId, projectId, new ResultCallback<ReturnList<SptBean>>() {
            @Override
            public void onError(String code,String information, Object obj) {
                // A failure posts an empty list instead of an error, so observers always receive a
                // list.
                sptList.setValue(CollectionUtils.emptyList());
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<SptBean>> result) {
                ReturnList<SptBean> returnList = result.getData();
                // A null result and an empty list both go to onFailCode, and sptList keeps its
                // previous value.
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    onFailCode("");
                    return;
                }
                sptList.setValue(returnList.getList());
            }
        });
    }

    @Override
    public void loadData() {
        // Both requests start at once without waiting for each other, so their callbacks may
        // arrive in either order.
        loadSptList();
        loadPage(1);
    }

    @Override
    public void clearData() {
    }

    public void loadPage(int pageNum) {
        this.pageNum = pageNum;
        // The parameter is replaced by the helper's index before it is sent, and the field above
        // keeps the original value.
        pageNum = pageHelper.updatePageIndex(pageNum);
        BillingApi.instance.queryBillPage(keyword, null, type, shopId, pageNum, new ResultCallback<PageResultBean<BillingRecordBean>>() {
            @Override
            public void onError(String code,String information, Object obj) {
                getErrorLiveData().setValue(new UIErrorBean(code, information, obj));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<BillingRecordBean>> result) {
                PageResultBean<BillingRecordBean> returnList = result.getData();
                // Empty pages are treated like missing data, and records is not updated.
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    onFailCode("");
                    return;
                }

                records.setValue(returnList);
            }
        });

    }

    public MutableLiveData<PageResultBean<BillingRecordBean>> getRecords() {
        return records;
    }

    public MutableLiveData<List<SptBean>> getSptList() {
        return sptList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageHelper(LoadStatusHelper pageHelper) {
        this.pageHelper = pageHelper;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
