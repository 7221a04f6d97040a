/*
 * Shows a paged list of one worker's site cases, filtered by a category from the arguments, with a
 * LoadStatusHelper switching loading, failed and content views. loadData records the load type in
 * the view model and requests a page; the two LiveData observers read the type back to replace or
 * append items, and they end both the refresh and the load-more animation of the layout borrowed
 * from the hosting activity. A notice button is shown only for category 1 when the worker is the
 * current user.
 */
package com.app.djartisan.worker.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.databinding.FragmentWhTabBinding;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity;
import com.app.djartisan.adapter2.WhConstructionAdapter;
import com.app.djartisan.artisan.viewmodel.ServiceCaseViewModel;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.ruking.frame.library.view.ToastUtil;

import app.ui.base.BaseMvvmFragment;
import app.util2.RecyclerViewUtils;

public class WorkerSiteTabFragment extends BaseMvvmFragment<ServiceCaseViewModel, FragmentWhTabBinding> {
    private WhConstructionAdapter adapter;
    private com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    private LoadStatusHelper stateLayout;

    /**
     * Packs the worker id, category and visible-item count into the arguments that initView reads
     * back.
     */
    public static WorkerSiteTabFragment newInstance(String source, int category,int showCount) {
        Bundle args = new Bundle();
        WorkerSiteTabFragment newFragment = new WorkerSiteTabFragment();
        args.putString("workerId", source);
        args.putInt("siteType", category);
        args.putInt("showCount", showCount);
        newFragment.setArguments(args);
        return newFragment;
    }
    private void observeData(){
        // Both refresh and load-more are finished here because either may have started this load;
        // type 3 appends the page, others replace it, and a successful refresh resets the page
        // index.
        viewModel.caseList.observe(this,it -> {
            stateLayout.showContent();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            int type = viewModel.getPageNum();
            if (type == 2) {
                stateLayout.resetPageIndex();
            }
            if (type == 3) {
                adapter.addItems(it.getList());
            }else {
                adapter.setItems(it.getList());
            }
            refreshLayout.setEnableLoadMore(true);
        });
        // Read as type == 1 || (type == 2 && code matches): first-load failures always show the
        // failed view, refreshes only for that code, and other refresh failures leave the list
        // unchanged.
        viewModel.getErrorLiveData().observe(this, it -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            int type = viewModel.getPageNum();
            if (type == 1 || type == 2 &&
                    it.getCode().equals("00009999")) {
                if (it.getCode().equals("00009999")){
                    it.setErrorExtMsg("暂时没有服务记录");
                }
                stateLayout.showFailedWithMessage(it.getCode(),it.getErrorMsg());
            } else if (type == 3) {
                if (!TextUtils.isEmpty(it.getErrorMsg())) {
                    ToastUtil.show(activity, it.getErrorMsg());
                }
                // A failed load-more decrements the page index that loadData obtained from
                // updatePageIndex(3).
                stateLayout.decrementPageIndex();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        if (activity instanceof WorkerHomeActivity) {
            refreshLayout = ((WorkerHomeActivity)activity).refreshLayout;
        }
        if (activity instanceof PersonHomePageActivity) {
            refreshLayout = ((PersonHomePageActivity)activity).refreshLayout;
        }
        // Without arguments these defaults stay in place, and since siteType stays 0 the notice
        // button is hidden.
        String userId = "";
        int siteType = 0;
        if (getArguments()!=null){
            userId = getArguments().getString("workerId");
            siteType = getArguments().getInt("siteType");
            viewModel.setArtisanId(userId);
            viewModel.setCategoryId(siteType);
        }
        // the notice button is only shown on the current user's own page
        if (siteType == 1&& UserCache.getInstance().isCurrentUser(userId)){
            binding.btnNotice.setVisibility(View.VISIBLE);
        }else {
            binding.btnNotice.setVisibility(View.GONE);
        }
        adapter = new WhConstructionAdapter(activity);
        adapter.setSceneId(userId);
        // Unlike the other argument reads, this one has no null check on getArguments().
        adapter.setMaxShowNum(getArguments().getInt("showCount"));
        RecyclerViewUtils.setLinearLayout(binding.dataList,adapter,true);
        binding.loadingView.getRoot().setNestedScrollingEnabled(true);
        binding.loadFailedView.getRoot().setNestedScrollingEnabled(true);
        // Must exist before observeData and loadData run, since both use it; its retry reloads as
        // a first load with the loading view.
        stateLayout = new LoadStatusHelper(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.dataList) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        observeData();
        loadData(1);
    }

    @Override
    public Class<ServiceCaseViewModel> getViewModelClass() {
        return ServiceCaseViewModel.class;
    }

    @Override
    public void onRetry() {
        loadData(2);
    }

    @Override
    public FragmentWhTabBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentWhTabBinding.inflate(inflater, container, false);
    }

    // type 1 shows the loading view, 2 resets the page index, 3 appends the next page
    public void loadData(int type) {
        if (type == 1) {
            stateLayout.showLoading();
        }
        // The stored type is what the observers read to decide between replacing and appending, so
        // it is set before the request.
        viewModel.setPageNum(type);
        viewModel.loadCases(stateLayout.updatePageIndex(type));
    }

    public void loadMore() {
        loadData(3);
    }
}
