/*
 * Shows the system message list in a pull-to-refresh recycler, with loading and failure views
 * handled by LoadStatusHelper. loadPage takes a mode rather than a page number: 1 is the first
 * load and retry, shown with the loading view; 2 is a pull refresh or a return through onRestart;
 * 3 is load-more. Each call clears the app's notifications, gets the index for that mode from
 * stateHelper.updatePageIndex and queries the flavor's message API. The callback then finishes the
 * refresh UI and either replaces or appends adapter items or shows errors, depending on the mode.
 */
package com.soltatro.library.ui.message.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.message.SystemMessageBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.message.adapter.SystemMessageAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.startup.AppFlavor;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class SystemMessageActivity extends BaseAnalyticsActivity {
    private SystemMessageAdapter adapter;
    private LoadStatusHelper stateHelper;

    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    private GifImageView gifImageView;
    private SmartRefreshLayout refreshLayout;

    private void initView() {
        ImageView backView = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        gifImageView = findViewById(R.id.gifImageView);
        AutoRecyclerView recyclerView = findViewById(R.id.autoRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);

        backView.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });
        backView.setImageResource(R.mipmap.icon_back_black);
        titleView.setText("系统消息");
        titleView.setVisibility(View.VISIBLE);

        adapter = new SystemMessageAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration stops change animations when items are rebound; requireNonNull
        // throws if the recycler has no item animator.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0L);
        recyclerView.setAdapter(adapter);

        gifImageView.setImageResource(R.mipmap.loading1);
        // Load-more starts off and is switched on by a successful load, so paging cannot begin
        // before the first page has arrived.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // Switches the gif view to loading while the header animates and back to loading1 when
            // the header finishes.
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int percentX, int percentY) {
                gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(2);
            }
        });

        // Retry from the failure view repeats the first-load mode, with its loading view.
        stateHelper = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadPage(1);
            }
        };

        loadPage(1);
    }

    private void loadPage(int page) {
        NotificationManager notificationManager = (NotificationManager) activity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Every load, including refresh and load-more, cancels all notifications this app has
        // posted.
        notificationManager.cancelAll();

        if (page == 1) {
            stateHelper.showLoading();
        }
        ResultCallback<PageResultBean<SystemMessageBean>> callback = new ResultCallback<PageResultBean<SystemMessageBean>>() {
            @Override
            public void onError(String errorId, String errorMessage, Object object) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed first load, or a refresh failing with 00009999, switches to the failure
                // view; other refresh failures leave the current items in place.
                if (page == 1 || (page == 2 && errorId.equals("00009999"))) {
                    stateHelper.showFailedWithMessage(errorId, errorMessage);
                } else if (page == 3) {
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.show(activity, errorMessage);
                    }
                    stateHelper.decrementPageIndex();
                }
                // Load-more stays enabled after errors except for that code, which turns further
                // paging off.
                refreshLayout.setEnableLoadMore(!errorId.equals("00009999"));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<SystemMessageBean>> result) {
                PageResultBean<SystemMessageBean> pageBean = result.getData();
                // A missing page or an empty list goes to onFailCode with the same 00009999 code
                // that onError tests, and returns before any adapter change.
                if (pageBean == null || CollectionUtils.isEmpty(pageBean.getList())) {
                    onFailCode("00009999");
                    return;
                }
                // A successful refresh calls resetPageIndex before the items are replaced.
                if (page == 2) {
                    stateHelper.resetPageIndex();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                stateHelper.showContent();
                // Load-more appends; first loads and refreshes replace the adapter contents.
                if (page == 3) {
                    adapter.appendItems(pageBean.getList());
                } else {
                    adapter.setItems(pageBean.getList());
                }
                refreshLayout.setEnableLoadMore(true);
            }
        };
        // Each flavor sends the index from updatePageIndex and the same callback through its own
        // API class, with flavors 1 and 5 sharing one.
        switch (AppFlavor.getFlavor()) {
            case 1: case 5:
                app.message.api.MessageApi.querySysMsg(stateHelper.updatePageIndex(page), callback);
                break;
            case 2:
                app.message.MessageApi.querySysMessage(stateHelper.updatePageIndex(page), callback);
                break;
            case 3:
                app.api.message.SysMessageApi.querySysMsg(stateHelper.updatePageIndex(page), callback);
                break;
            case 4:
                app.network.api.message.MessageApi.querySysMsg(stateHelper.updatePageIndex(page), callback);
                break;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SystemMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reruns the refresh mode, so the list is fetched again without
        // showing the loading view.
        loadPage(2);
    }
}
