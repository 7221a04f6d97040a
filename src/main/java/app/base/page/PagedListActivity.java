/*
 * Turns one page of a paged response into a load state. A non-empty list shows content and goes to
 * the listener. A null or empty list is reported as a failure with code 00009999, which disables
 * load more. Only the first-page path can reset the page index, and only for a refresh.
 */
package app.base.page;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.util2.CollectionUtils;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class PagedListActivity<V extends ViewBinding, RD> extends RefreshStatusActivity<V>{
    protected void handleFirstPage(int loadType, ResultBean<PageResultBean<RD>> result,
                                   OnPageLoadListener<RD> listener) {
        // result itself must be non-null; only its data is checked.
        PageResultBean<RD> data = result.getData();
        if (data != null && !CollectionUtils.isEmpty(data.getList())) {
            onLoadSuccess(loadType);
            if (listener != null) {
                listener.onDataLoaded(loadType, data.getList());
            }
        } else {
            // With an empty message, a failed load more shows no toast but still steps the page
            // index back.
            onLoadFailed(loadType, "00009999", "");
        }
    }

    /**
     * Unlike the first page, success here calls hideLoadingState2, so the page index is not reset
     * and setEnableLoadMore(true) is not called.
     */
    protected void handleNextPage(int loadType, ResultBean<PageResultBean<RD>> result,
                                  OnPageLoadListener<RD> listener) {
        PageResultBean<RD> data = result.getData();
        if (data != null && !CollectionUtils.isEmpty(data.getList())) {
            hideLoadingState2();
            if (listener != null) {
                listener.onDataLoaded(loadType, data.getList());
            }
        } else {
            onLoadFailed(loadType, "00009999", "");
        }
    }

    public interface OnPageLoadListener<RD> {
        void onDataLoaded(int loadType, List<RD> list);
    }
}
