/*
 * Shows a searchable, paged list of completed orders fetched through
 * GarreVioApi.getWorKerOrderTakingList, with pull-to-refresh, load-more and full-screen loading
 * and failed states. initView sets up the list, the refresh listeners and LoadStatusHelper, then
 * starts the first load. Every later load goes through loadData, whose type (1 initial, 2 refresh,
 * 3 load more) decides how the page index, the adapter and the status views change. The search
 * keyword is kept in a field, so refreshes and load-more pages after a search keep sending the
 * same filter.
 */
package com.app.djartisan.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.adapter.HouseWorkerListAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.TotalOrderTakingBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import androidx.core.content.ContextCompat;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 类描述：完成记录列表
 */
public class HouseWorkerListActivity extends BaseAnalyticsActivity {

    @BindView(R.id.title_view)
    AutoRelativeLayout titleView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.menuText)
    TextView mMenuText;
    @BindView(R.id.search)
    ClearWriteEditText mSearch;
    private HouseWorkerListAdapter adapter;
    private LoadStatusHelper stateHelper;
    /**
     * Null until the first search, so the first loads send a null keyword; performSearch sets it
     * to the box's text, or to an empty string when the text is null.
     */
    private String searchKeyword;

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(this, R.color.c_gray_f2f2f2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseworkerlist);
        initView();
    }

    private void initView() {
        titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.c_gray_f2f2f2));
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("完成记录");
        mTitle.setVisibility(View.VISIBLE);
        mMenuText.setText("已关闭订单");
        mMenuText.setVisibility(View.VISIBLE);

        adapter = new HouseWorkerListAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAutoRecyclerView.setAdapter(adapter);

        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more stays off until a page succeeds or an error other than 00009999 arrives, so an
        // empty or failed first page cannot trigger page requests.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }
        });

        // Retrying from the helper's failed state runs a type 1 load, which shows the loading
        // layout first.
        stateHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        this.loadData(1);

        // The keyboard's search action runs the same search as the button and consumes the event;
        // other editor actions get default handling.
        mSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * @param loadType 1.初始加载 2.刷新 3.加载更多
     */
    private void loadData(int loadType) {
        // Only type 1 switches to the loading layout; refresh and load-more use the refresh
        // layout's own header and footer. The page number comes from
        // stateHelper.updatePageIndex(loadType) before the request is sent.
        if (loadType == 1) stateHelper.showLoading();
        GarreVioApi.getWorKerOrderTakingList(searchKeyword, stateHelper.updatePageIndex(loadType), new ResultCallback<PageResultBean<TotalOrderTakingBean>>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object object) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // For example, an initial load failing with any code, or a refresh failing with
                // 00009999 (the code onSuccess passes to onFailCode for an empty list), shows the
                // failed layout. A refresh failing with another code only stops the header and
                // keeps the current rows.
                if (loadType == 1 || (loadType == 2 && errorCode.equals("00009999"))) {
                    stateHelper.showFailedWithMessage(errorCode, errorMessage);
                } else if (loadType == 3) {
                    if (!TextUtils.isEmpty(errorMessage))
                        ToastUtil.show(activity, errorMessage);
                    // Steps the helper's page index back after a failed load-more, so the next
                    // pull-up asks for the failed page again.
                    stateHelper.decrementPageIndex();
                }
                // 00009999 turns load-more off; any other error leaves it on, so another pull-up
                // can retry.
                mRefreshLayout.setEnableLoadMore(!errorCode.equals("00009999"));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<TotalOrderTakingBean>> result) {
                // A null body or null list is treated like an empty list and reported with
                // 00009999, without touching the adapter.
                PageResultBean<TotalOrderTakingBean> data = result.getData();
                List<TotalOrderTakingBean> beanList = data == null ? null : data.getList();
                if (CollectionUtils.isEmpty(beanList)) {
                    onFailCode("00009999");
                    return;
                }
                stateHelper.showContent();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (loadType == 2) {
                    // Resets the helper's page index only after a successful refresh, once the
                    // request has already used updatePageIndex(2).
                    stateHelper.resetPageIndex();
                }
                // Load-more appends to the rows already shown; initial loads, refreshes and
                // searches replace them.
                if (loadType == 3) {
                    adapter.addBeans(beanList);
                } else {
                    adapter.setBeans(beanList);
                }
                mRefreshLayout.setEnableLoadMore(true);
            }
        });
    }

    private void performSearch() {
        mSearch.clearFocus();
        KeyboardUtils.hideKeyboard(activity);
        // Stores the keyword and then runs a refresh-type load, so the results replace the list
        // and the page index restarts from this query.
        searchKeyword = mSearch.getText() == null ? "" : mSearch.getText().toString();
        loadData(2);
    }

    @OnClick({R.id.back,R.id.bt_search,R.id.menuText})
    public void onViewClicked(View view) {
        // Taps on all three views are dropped whenever Throttle.tryAcquire() returns false.
        if (!Throttle.tryAcquire()) return;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menuText:
                // 已关闭订单
                ClosedOrderActivity.Companion.start(activity);
                break;
            case R.id.bt_search:
                performSearch();
                break;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HouseWorkerListActivity.class));
    }
}
