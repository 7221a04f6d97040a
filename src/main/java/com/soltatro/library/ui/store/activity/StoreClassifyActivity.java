/*
 * Lists the product categories of one store. onCreate reads the store ID from the intent, and
 * initView builds the list, the pull-to-refresh header and a LoadStatusHelper before calling
 * loadCategories(1). A pull refresh calls loadCategories(2), which skips the loading layout, and
 * the failed layout's retry calls loadCategories(1) again. A successful response with a non-empty
 * list fills CategoryAdapter, while a missing or empty list is treated as a failure.
 */
package com.soltatro.library.ui.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.StoreCategoryListBean;
import com.soltatro.library.R;
import com.soltatro.library.module.store.adapter.CategoryAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.renlavel.goodsbill.EshopRequests;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 店铺商品分类
 */
public class StoreClassifyActivity extends BaseAnalyticsActivity{

    /**
     * Badge view, bound again through BadgeManager on every onResume.
     */
    private RKAnimationButton redButton;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    /**
     * Refresh header image: R.mipmap.loading while the header animates, and R.mipmap.loading1 at
     * start and after each refresh finishes.
     */
    private GifImageView loadingGif;
    private SmartRefreshLayout refreshLayout;

    private LoadStatusHelper stateController;

    private CategoryAdapter categoryAdapter;

    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is missing; the adapter
     * receives this value in initView.
     */
    private String storeId = "";

    private void initView() {
        ImageView backButton = (ImageView) findViewById(R.id.back);
        TextView titleText = (TextView) findViewById(R.id.title);
        ImageView menuIcon = (ImageView) findViewById(R.id.menu01);
        redButton = (RKAnimationButton) findViewById(R.id.red_image);
        loadingLayout = (AutoLinearLayout) findViewById(R.id.loading_layout);
        loadFailedLayout = (AutoLinearLayout) findViewById(R.id.load_failed_layout);
        loadingGif = (GifImageView) findViewById(R.id.gifImageView);
        RecyclerView autoRecyclerView = (AutoRecyclerView) findViewById(R.id.autoRecyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        backButton.setImageResource(R.mipmap.icon_back_black);
        backButton.setOnClickListener(v -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            onBackPressed();
        });
        menuIcon.setOnClickListener(v -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            NewsActivity.start(activity);
        });
        titleText.setText("商品分类");
        titleText.setVisibility(View.VISIBLE);
        menuIcon.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menuIcon.setVisibility(View.VISIBLE);

        // The adapter is built with storeId, so onCreate must read the extra before calling
        // initView.
        categoryAdapter = new CategoryAdapter(activity, storeId);

        autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration stops item updates from animating; requireNonNull throws if the
        // list has no item animator.
        Objects.requireNonNull(autoRecyclerView.getItemAnimator()).setChangeDuration(0);
        autoRecyclerView.setAdapter(categoryAdapter);

        loadingGif.setImageResource(R.mipmap.loading1);
        // Load more is disabled because the whole category list comes from one request, which
        // leaves onLoadMore empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean isDragging) {
                loadingGif.setImageResource(R.mipmap.loading1);
            }
            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, int headerHeight, int extendHeight) {
                loadingGif.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Type 2 leaves the content visible, so the refresh header is the only sign of
                // progress.
                loadCategories(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // refreshLayout is the content view, shown on success and hidden while loading or after a
        // failure.
        stateController = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadCategories(1);
            }
        };
        loadCategories(1);
    }

    private void loadCategories(int type) {
        if (type == 1) {
            stateController.showLoading();
        }
        EshopRequests.queryAppCategoryStoreAll(storeId, new ResultCallback<StoreCategoryListBean>() {
            @Override
            public void onError(String code, String info, Object queueId) {
                // The refresh header is closed before switching to the failed layout, so a failed
                // pull refresh does not leave it spinning.
                refreshLayout.finishRefresh();
                stateController.showFailedWithMessage(code, info);
            }

            @Override
            public void onSuccess(ResultBean<StoreCategoryListBean> res) {
                StoreCategoryListBean data = res.getData();
                // Null data and an empty list both go to onFailCode, so a store without categories
                // shows the failure view rather than a blank list.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("00009999");
                    return;
                }
                stateController.showContent();
                refreshLayout.finishRefresh();
                categoryAdapter.setData(data.getList());
            }
        });
    }

    public static void start(Activity activity, String storeId) {
        Intent intent = new Intent(activity, StoreClassifyActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storeclassify);
        storeId = getIntent().getStringExtra("storeId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BadgeManager binds the badge view each time the screen resumes, not only once at
        // creation.
        BadgeManager.bindBadgeView(redButton);
    }
}
