/*
 * Shows the user's interaction messages in a paged list with pull-to-refresh and load-more.
 * initView sets up the views, the adapter, the refresh listener and the load-state helper, then
 * calls loadMessages(1). loadMessages clears the app's notifications, picks the message API from
 * AppFlavor.getType(), and uses the same modes as elsewhere: 1 first load with the loading screen,
 * 2 refresh, 3 next page. onRestart refreshes the list whenever the screen comes back into view,
 * and onDestroy calls BaseApplication.initViews().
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.message.InteractionMessageBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.message.adapter.InteractionMessageAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;

import app.message.api.MessageApi;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 互动消息
 */
public class InteractionMessageActivity extends BaseAnalyticsActivity {
    private LoadStatusHelper stateLayout;
    private SmartRefreshLayout refreshLayout;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    private GifImageView loadingGif;
    private InteractionMessageAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interaction_message);
        initView();
    }

    private void initView() {
        ImageView backView = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        refreshLayout = findViewById(R.id.refreshLayout);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        loadingGif = findViewById(R.id.gifImageView);
        RecyclerView recyclerView = findViewById(R.id.autoRecyclerView);
        backView.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        backView.setImageResource(R.mipmap.icon_back_black);
        titleView.setText("互动消息");
        titleView.setVisibility(View.VISIBLE);

        messageAdapter = new InteractionMessageAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0L);
        recyclerView.setAdapter(messageAdapter);
        loadingGif.setImageResource(R.mipmap.loading1);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                loadingGif.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
                loadingGif.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMessages(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMessages(3);
            }
        });

        // The refresh layout itself is the content view. Retry repeats the first load, with the
        // loading screen.
        stateLayout = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadMessages(1);
            }
        };
        loadMessages(1);
    }

    /**
     * The page number comes from stateLayout.updatePageIndex(mode). A failed load-more steps it
     * back, and a successful refresh resets it.
     */
    private void loadMessages(int mode){
        // Runs on every call, including refresh and load-more, and cancels all notifications this
        // app has posted.
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        if (mode == 1) {
            stateLayout.showLoading();
        }
        ResultCallback<PageResultBean<InteractionMessageBean>> callback = new ResultCallback<PageResultBean<InteractionMessageBean>>() {
            @Override
            public void onError(String code, String message, Object extra) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // && binds tighter than ||, so the failed view appears on any first-load error, or
                // on a refresh that came back empty (00009999). For example, a refresh failing
                // with another code keeps the current list, and a failed load-more only shows the
                // message.
                if (mode == 1 || mode == 2 && code.equals("00009999")) {
                    stateLayout.showFailedWithMessage(code, message);
                } else {
                    if (mode == 3) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.show(activity, message);
                        }
                        stateLayout.decrementPageIndex();
                    }
                }
                // An empty page (00009999) ends paging. Other errors keep load-more on so it can
                // be retried.
                refreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<InteractionMessageBean>> bean) {
                PageResultBean<InteractionMessageBean> someBeans = bean.getData();
                if (someBeans == null || CollectionUtils.isEmpty(someBeans.getList())) {
                    onFailCode("00009999");
                    return;
                }
                if (mode == 2) {
                    stateLayout.resetPageIndex();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // Called on every success, so a refresh after an empty or failed state brings the
                // list back.
                stateLayout.showContent();

                // Load-more appends to the list; first load and refresh replace it.
                if (mode == 3) {
                    messageAdapter.appendItems(someBeans.getList());
                } else {
                    messageAdapter.setItems(someBeans.getList());
                }

                refreshLayout.setEnableLoadMore(true);
            }
        };
        // Types 1 and 5 use MessageApi, and type 2 uses app.message.MessageApi. Other types send
        // no request.
        switch (AppFlavor.getType()) {
            case 1:
            case 5:
                MessageApi.queryInteractiveNewsPage(stateLayout.updatePageIndex(mode), callback);
                break;
            case 2:
                app.message.MessageApi.queryInteractiveNews(stateLayout.updatePageIndex(mode), callback);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads the first page as a refresh, with no loading screen.
        loadMessages(2);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InteractionMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BaseApplication.getInstance().initViews();
    }
}
