/*
 * Shows one store's details: logo, name, sales description, an address that links to a map, a
 * qualifications entry and a set of brand tags. onCreate reads the store ID, and initView sets up
 * the title bar, pull-to-refresh and a LoadStatusHelper before calling loadDetails(1). When the
 * query returns data, showDetails fills the views and binds the map and qualification clicks to
 * values from that response. A pull refresh reloads with type 2, which keeps the current content
 * on screen instead of showing the loading layout.
 */
package com.soltatro.library.ui.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.location.ui.activity.MapActivity;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.StoreDetailInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoViewGroup;
import com.zhy.autolayout.utils.AutoUtils;

import app.renlavel.goodsbill.EshopRequests;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StoreDetailsActivity extends BaseAnalyticsActivity {

    private RKAnimationButton redButton;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    private GifImageView loadingGif;

    private RKAnimationImageView headImage;
    private TextView nameText;
    private TextView descText;
    private TextView mapText;
    private AutoLinearLayout mapLayout;
    /**
     * Entry to the qualifications screen, visible only when the detail state is 1.
     */
    private AutoLinearLayout qualificationLayout;
    /**
     * Holds one tag per brand name, rebuilt on each successful load that has brands.
     */
    private RKFlowLayout brandFlow;
    /**
     * Wraps the brand tags, and is hidden when the response has no brands.
     */
    private RKAnimationLinearLayout brandLayout;
    private SmartRefreshLayout refreshLayout;

    /**
     * Replaced in onCreate by the intent extra; it is used both for the query and for the
     * qualifications screen.
     */
    private String storeId = "";

    private LoadStatusHelper stateController;

    private void initView() {
        ImageView backButton = (ImageView) findViewById(R.id.back);
        TextView titleText = (TextView) findViewById(R.id.title);
        ImageView menuIcon = (ImageView) findViewById(R.id.menu01);

        redButton = (RKAnimationButton) findViewById(R.id.red_image);
        loadingLayout = (AutoLinearLayout) findViewById(R.id.loading_layout);
        loadFailedLayout = (AutoLinearLayout) findViewById(R.id.load_failed_layout);
        loadingGif = (GifImageView) findViewById(R.id.gifImageView);

        headImage = (RKAnimationImageView) findViewById(R.id.head_image);
        nameText = (TextView) findViewById(R.id.name);
        descText = (TextView) findViewById(R.id.store_desc);
        mapText = (TextView) findViewById(R.id.mapTv);
        mapLayout = (AutoLinearLayout) findViewById(R.id.layout01);
        qualificationLayout = (AutoLinearLayout) findViewById(R.id.layout02);
        brandFlow = (RKFlowLayout) findViewById(R.id.brandInfoDTOList);
        brandLayout = (RKAnimationLinearLayout) findViewById(R.id.brandInfoDTOListLayout);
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
        titleText.setText("店铺详情");
        titleText.setVisibility(View.VISIBLE);
        menuIcon.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menuIcon.setVisibility(View.VISIBLE);

        loadingGif.setImageResource(R.mipmap.loading1);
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

            // Type 2 skips the loading layout, so the refresh header is the only sign of progress.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDetails(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // refreshLayout is the content view that is hidden while loading or after a failure; retry
        // reloads with the loading layout.
        stateController = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadDetails(1);
            }
        };
        // stateController must exist before this call, because loadDetails uses it at once.
        loadDetails(1);
    }

    /**
     * Builds one display-only bordered label for a brand name. Sizes are design values scaled by
     * AutoUtils to the screen: height 50, right and bottom gap 16, text 24. The width grows with
     * the name, at 28 units for each character plus two more, so a four-character name is (4 + 2)
     * × 28 = 168 units wide.
     */
    private View createBrandTag(String name) {
        AutoViewGroup.LayoutParams layoutParams;
        RKAnimationButton animationButton;

        int padding = AutoUtils.getPercentWidthSizeBigger(16);
        int leftMargin = AutoUtils.getPercentWidthSizeBigger(28);

        int height = AutoUtils.getPercentWidthSizeBigger(50);
        int width = (name.length() + 2) * leftMargin;

        animationButton = new RKAnimationButton(activity,
                null, android.R.attr.borderlessButtonStyle);

        layoutParams = new AutoViewGroup.LayoutParams(width, height);
        // Only the right and bottom margins are set, which spaces each tag from the next one in
        // its row and from the row below.
        layoutParams.setMargins(0, 0, padding, padding);
        animationButton.setLayoutParams(layoutParams);
        animationButton.setPadding(0, 0, 0, 0);
        animationButton.setTextColor(Color.parseColor("#666666"));
        // AutoUtils gives a pixel value, so the text size is set in COMPLEX_UNIT_PX.
        animationButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AutoUtils.getPercentWidthSize(24));
        animationButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
        animationButton.getRKViewAnimationBase().setRroundCorner(6);
        animationButton.getRKViewAnimationBase().setStrokeWidth(1);
        animationButton.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#F3F3F3"));
        animationButton.getRKViewAnimationBase().setOnClickable(false);
        animationButton.setText(name);
        return animationButton;
    }

    /**
     * Type 1 shows the loading layout first, and type 2 comes from a pull refresh. The error path
     * and the success path with data both close the refresh header.
     */
    private void loadDetails(int type) {
        if (type == 1) {
            stateController.showLoading();
        }
        EshopRequests.queryStoreAppInfo(storeId, new ResultCallback<StoreDetailInfoBean>() {
            @Override
            public void onError(String code, String info, Object queueId) {
                refreshLayout.finishRefresh();
                stateController.showFailedWithMessage(code, info);
            }

            @Override
            public void onSuccess(ResultBean<StoreDetailInfoBean> res) {
                StoreDetailInfoBean data = res.getData();
                // A response without data goes to onFailCode with a generic code.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                stateController.showContent();
                refreshLayout.finishRefresh();
                showDetails(data);
            }
        });
    }

    /**
     * Runs again on every refresh, so each section either overwrites its views or clears them
     * first.
     */
    private void showDetails(StoreDetailInfoBean detailInfo) {
        // Without a logo the image is left as it was, including any logo from an earlier load.
        if (detailInfo.getStoreLogo() != null) {
            ImageLoadUtil.loadAnimatedImage(headImage, detailInfo.getStoreLogo().getObjectUrl(), R.mipmap.default_image);
        }

        nameText.setText(detailInfo.getStoreName());
        descText.setText(detailInfo.getSalesDesc());
        mapText.setText(detailInfo.getAddress());
        // The listener captures this response's coordinates and name, and passes latitude before
        // longitude to MapActivity.launch.
        mapLayout.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            MapActivity.launch(activity,
                    detailInfo.getStoreLat(), detailInfo.getStoreLon(),
                    detailInfo.getStoreName());
        });

        if (detailInfo.getState() == 1) {
            qualificationLayout.setVisibility(View.VISIBLE);
        } else {
            qualificationLayout.setVisibility(View.GONE);
        }
        // The listener is bound whatever the state, but the layout can be tapped only while it is
        // visible.
        qualificationLayout.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            StoreDetailsQualificationsActivity.start(activity, storeId);
        });

        List<String> brandList = detailInfo.getBrandList();
        // A null or empty list hides the section, and any earlier tags stay in the hidden flow
        // until a later load clears them.
        if (brandList == null || brandList.size() <= 0) {
            brandLayout.setVisibility(View.GONE);
        } else {
            brandLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps a refresh from appending a second set of tags.
            brandFlow.removeAllViews();
            for (String brand : brandList) {
                brandFlow.addView(createBrandTag(brand));
            }
        }
    }

    public static void start(Activity activity, String storeId) {
        Intent intent = new Intent(activity, StoreDetailsActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storedetails);
        // The ID must be read before initView, which starts the first load with it; a missing
        // extra gives null.
        storeId = getIntent().getStringExtra("storeId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BadgeManager binds the badge view on every resume, not only at creation.
        BadgeManager.bindBadgeView(redButton);
    }
}
