/*
 * Shows the withdrawal record list in a pull-to-refresh RecyclerView. initView wires the header
 * buttons, adapter and refresh listener, then creates the LoadStatusHelper that switches between
 * the loading, failed and content views, and then makes the first request. loadData is the one
 * entry point for first load (1), pull refresh (2) and load more (3), and onRestart calls it again
 * with 2. The page index lives in pageState: each request asks it for the index for its type, a
 * failed load-more steps it back and a successful refresh resets it. The request goes to one of
 * two PayApi classes, chosen by the app flavor.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.PutForwardBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.app.djartisan.income.adapter.WithdrawalRecordChildAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.startup.AppFlavor;
import app.api.pay.PayApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 提现记录
 */
public class PutForwardRecordActivity extends BaseAnalyticsActivity {

    private AutoLinearLayout loadFailedLayout;
    private AutoLinearLayout loadingLayout;
    /**
     * Swapped by the refresh header callbacks: loading while the header animates, loading1 at
     * rest.
     */
    private GifImageView    loadingGif;
    private SmartRefreshLayout refreshLayout;
    private WithdrawalRecordChildAdapter  adapter;
    private LoadStatusHelper pageState;
    /**
     * Bound to BadgeManager on every onResume, not once in initView.
     */
    private View               redDot;

    private void initView() {
        ImageView   back            = (ImageView) findViewById(R.id.back);
        TextView    title           = (TextView) findViewById(R.id.title);
        ImageView   message         = (ImageView) findViewById(R.id.menu01);
        redDot = findViewById(R.id.red_image);
        loadingLayout  = (AutoLinearLayout) findViewById(R.id.loading_layout);
        loadFailedLayout  = (AutoLinearLayout) findViewById(R.id.load_failed_layout);
        loadingGif      = (GifImageView) findViewById(R.id.gifImageView);
        RecyclerView recyclerView      = (AutoRecyclerView) findViewById(R.id.autoRecyclerView);
        refreshLayout      = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        back.setImageResource(R.mipmap.icon_back_black);
        title.setText("提现记录");
        title.setVisibility(View.VISIBLE);

        message.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        message.setVisibility(View.VISIBLE);

        // Taps that Throttle.tryAcquire rejects are ignored, so a quick double tap does not
        // trigger the action twice.
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });

        message.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });

        adapter = new WithdrawalRecordChildAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration makes updated rows redraw without a change animation.
        // requireNonNull fails at once if the RecyclerView has no item animator.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0);
        recyclerView.setAdapter(adapter);

        loadingGif.setImageResource(R.mipmap.loading1);
        // Load more stays off until a page loads; onSuccess turns it back on.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int height, int maxDragHeight) {
                loadingGif.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                loadingGif.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                loadData(3);
            }
        });

        // This must be built before the first loadData call, because loadData(1) immediately uses
        // pageState for showLoading and updatePageIndex. A retry from the failed view repeats a
        // first load.
        pageState = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };

        loadData(1);
    }

    /**
     * @param type 1 首次加载，2 下拉刷新，3 上拉加载更多
     */
    private void loadData(int type) {
        // Only a first load shows the full-page loading view; refresh and load-more rely on the
        // refresh layout's own indicators.
        if (type == 1) {
            pageState.showLoading();
        }
        ResultCallback<PageResultBean<PutForwardBean>> callback = new ResultCallback<PageResultBean<PutForwardBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                // Both finish calls run for every type, so whichever indicator is active stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The && binds tighter than ||: a first load shows the failed view on any error,
                // but a refresh does so only for code 00009999. For example, type 2 with any other
                // code keeps the current list and only stops the header.
                if (type == 1 || type == 2 && code.equals("00009999")) {
                    pageState.showFailedWithMessage(code, msg);
                } else if (type == 3) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(activity, msg);
                    }
                    // Stepping the page index back makes the next load-more ask for the same page
                    // again.
                    pageState.decrementPageIndex();
                }
                // Load more is switched off after code 00009999 and back on after any other error.
                refreshLayout.setEnableLoadMore(!code.equals("00009999"));//是否启用上拉加载功能
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<PutForwardBean>> result) {
                PageResultBean<PutForwardBean> pageResult = result.getData();
                // A null page or an empty list is reported through onFailCode with the same code
                // that onError tests above.
                if (pageResult == null || CollectionUtils.isEmpty(pageResult.getList())) {
                    onFailCode("00009999");
                    return;
                }
                // The page index is reset only when a refresh succeeds, so a failed refresh keeps
                // the current paging position.
                if (type == 2) {
                    pageState.resetPageIndex();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                pageState.showContent();
                // Load-more appends to the list; first load and refresh replace it.
                if (type == 3) {
                    adapter.addData(pageResult.getList());
                } else {
                    adapter.setData(pageResult.getList());
                }
                refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
            }
        };

        // 按应用类型选择对应的接口
        switch (AppFlavor.getFlavor()) {
            // Flavors 1 and 5 call app.api.pay.PayApi, and flavor 2 calls app.api.pay2.PayApi. Any
            // other value sends no request. Each call takes its page index from
            // pageState.updatePageIndex(type).
            case 1:
            case 5:
                PayApi.queryAppWithdrawApplyPage(pageState.updatePageIndex(type), callback);
                break;
            case 2:
                app.api.pay2.PayApi.queryAppWithdrawApplyPage(pageState.updatePageIndex(type), callback);
                break;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PutForwardRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_forward_list);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen, the list reloads as a pull refresh. The old rows stay
        // visible until new data replaces them, instead of showing the full loading view.
        loadData(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BadgeManager.bindBadgeView(redDot);
    }
}
