/*
 * Fetches call orders for an artisan page by page and publishes each page's list through the
 * read-only callList. loadCalls sends its own pageNum argument together with the artisanId set
 * earlier; the pageNum field is only kept for the caller through its getter and setter. A failure
 * goes to the shared error LiveData, and a missing or empty page goes to onFailCode, leaving the
 * last published list in place.
 */
package com.app.djartisan.artisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.WhCallBean;

import app.mvvm.base.BaseViewModel;
import app.artisan.api.ArtisanApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

import java.util.List;

public class WhCallViewModel extends BaseViewModel {

    private int pageNum;

    private String artisanId;

    private final MutableLiveData<List<WhCallBean>> callLive = new MutableLiveData<>();
    public final LiveData<List<WhCallBean>> callList = callLive;

    public WhCallViewModel() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void loadCalls(int pageNum) {
        ArtisanApi.instance.queryCallOrderByArtisan(artisanId, pageNum,
                new ResultCallback<PageResultBean<WhCallBean>>() {
                    @Override
                    public void onError(String code, String msg, Object extraData) {
                        getErrorLiveData().setValue(new UIErrorBean(code, msg, extraData));
                    }

                    @Override
                    public void onSuccess(ResultBean<PageResultBean<WhCallBean>> result) {
                        if (result.getData() == null || CollectionUtils.isEmpty(result.getData().getList())) {
                            onFailCode("");
                            return;
                        }
                        // Replaces the value with this page only; appending earlier pages is left
                        // to the observer.
                        callLive.setValue(result.getData().getList());
                    }
                });
    }

    /**
     * Empty, so nothing loads until loadCalls is called.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setArtisanId(String artisanId) {
        this.artisanId = artisanId;
    }
}
