/*
 * Loads an artisan's worker cases page by page, working with a LoadStatusHelper that shows the
 * loading state and maps page numbers. loadData asks for page 1; loadPage records the page, shows
 * loading on page 1, and picks the owner or the public endpoint by comparing artisanId with the
 * signed-in user. setPager and setArtisanId must come before the first load, because page 1 calls
 * the pager directly and every request reads artisanId. Results reach observers as whole page
 * beans through getCaseList.
 */
package com.app.djartisan.artisan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;

import app.mvvm.base.BaseViewModel;
import app.artisan.api.ServiceApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

public class WorkerCaseViewModel extends BaseViewModel {

    /**
     * Supplies the page index sent to the server through updatePageIndex; with no pager set, the
     * request asks for page 1 whatever pageNum is.
     */
    private LoadStatusHelper pager;

    private int pageNum;

    private String artisanId;

    private final MutableLiveData<PageResultBean<WorkerCaseBean>> caseLive = new MutableLiveData<>();

    public WorkerCaseViewModel() {
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    @Override
    public void clearData() {

    }

    public int getPageNum() {
        return pageNum;
    }

    public MutableLiveData<PageResultBean<WorkerCaseBean>> getCaseList() {
        return caseLive;
    }

    public void loadPage(int pageNum) {
        // Stored before the request is made, so getPageNum reports the page asked for even while
        // the response is still pending.
        this.pageNum = pageNum;
        if (pageNum == 1) {
            pager.showLoading();
        }
        ResultCallback<PageResultBean<WorkerCaseBean>> callback = new ResultCallback<PageResultBean<WorkerCaseBean>>() {
            @Override
            public void onError(String code, String msg, Object extraData) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extraData));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<WorkerCaseBean>> result) {
                PageResultBean<WorkerCaseBean> data = result.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    // A missing or empty page goes to onFailCode, and caseLive keeps its last
                    // value.
                    onFailCode("");
                    return;
                }
                caseLive.setValue(data);
            }
        };
        if (UserCache.getInstance().isCurrentUser(artisanId)) {
            ServiceApi.instance.queryCaseByPaging(artisanId,
                    pager != null ? pager.updatePageIndex(pageNum) : 1, callback);
        } else {
            ServiceApi.instance.queryCaseByPagingForOthers(artisanId,
                    pager != null ? pager.updatePageIndex(pageNum) : 1, callback);
        }
    }

    public void setPager(LoadStatusHelper pager) {
        this.pager = pager;
    }

    public void setArtisanId(String artisanId) {
        this.artisanId = artisanId;
    }
}
