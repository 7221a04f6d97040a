/*
 * Shows a store's certification images: one business-licence image and a list of brand images,
 * fetched by the store id passed in the launch intent. onCreate reads the id, then initView sets
 * up the header and a LoadStatusHelper whose retry runs loadQualifications again. The request
 * callback switches the page between the failed and content states and fills each flow layout with
 * tiles built by createImageView; tapping a tile opens the full-screen viewer. onResume rebinds
 * the unread badge each time the screen returns to the foreground.
 */
package com.soltatro.library.ui.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.CommonImageBean;
import com.soltatro.framework.network.bean.eshop.StoreCertificationBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoViewGroup;
import com.zhy.autolayout.utils.AutoUtils;

import app.renlavel.goodsbill.EshopRequests;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

public class StoreDetailsQualificationsActivity extends BaseAnalyticsActivity {

    /**
     * Read from the "storeId" extra in onCreate before initView runs, because initView starts the
     * first request with it.
     */
    private String storeId;
    private RKAnimationButton redImage;       //红点
    /**
     * Each flow layout holds generated image tiles, and its wrapping layout is hidden when that
     * section has nothing to show.
     */
    private RKFlowLayout businessLicenseImages, brandImages;
    private RKAnimationLinearLayout businessLicenseLayout, brandImagesLayout;

    private AutoLinearLayout loadingLayout, loadFailedLayout;
    private MyScrollView contentScroll;
    /**
     * Switches visibility among loadingLayout, loadFailedLayout and contentScroll. Both request
     * callbacks use it.
     */
    private LoadStatusHelper pageState;

    private void initView() {
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        contentScroll = findViewById(R.id.ok_layout);

        ImageView ivBack = findViewById(R.id.back);
        TextView tvTitle = findViewById(R.id.title);

        ImageView ivMenu01 = findViewById(R.id.menu01);

        redImage = findViewById(R.id.red_image);

        businessLicenseImages = findViewById(R.id.businessLicenseImageUrl);
        businessLicenseLayout = findViewById(R.id.businessLicenseImageUrlLayout);
        brandImages = findViewById(R.id.imageInfoList);
        brandImagesLayout = findViewById(R.id.imageInfoListLayout);

        ivBack.setImageResource(R.mipmap.icon_back_black);
        // Throttle.tryAcquire drops rapid repeat taps; a rejected tap does nothing at all.
        ivBack.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        ivMenu01.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });
        tvTitle.setText("企业资质");
        tvTitle.setVisibility(View.VISIBLE);
        ivMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        ivMenu01.setVisibility(View.VISIBLE);

        // Retry sends the same request again with the same storeId, so the failed page can recover
        // without reopening the screen.
        pageState = new LoadStatusHelper(loadingLayout, loadFailedLayout, contentScroll) {
            @Override
            protected void onRetry() {
                loadQualifications();
            }
        };

        // Runs only after pageState is assigned, because both callbacks call it.
        loadQualifications();
    }

    private View createImageView(String url) {


        // These are design-width sizes scaled to the real screen width by AutoUtils, so each tile
        // is 318×238 design units with 18 units of right spacing and 24 units of bottom spacing.
        int margin = AutoUtils.getPercentWidthSizeBigger(18);
        int marginBottom = AutoUtils.getPercentWidthSizeBigger(24);
        int width = AutoUtils.getPercentWidthSizeBigger(318);
        int height = AutoUtils.getPercentWidthSizeBigger(238);

        RKAnimationImageView imageView = new RKAnimationImageView(activity);
        AutoViewGroup.LayoutParams layoutParams = new AutoViewGroup.LayoutParams(width, height);
        // Only right and bottom margins are set, so tiles wrapping in the flow layout keep a gap
        // beside and below each one.
        layoutParams.setMargins(0, 0, margin, marginBottom);
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(0, 0, 0, 0);
        imageView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        imageView.getRKViewAnimationBase().setRroundCorner(6);
        imageView.getRKViewAnimationBase().setStrokeWidth(0);
        imageView.getRKViewAnimationBase().setAnimationEffect(false);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoadUtil.loadImageDefault(imageView, url);
        // Opens the viewer with the tapped view and its URL; throttled like the other taps.
        imageView.setOnClickListener((v) -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            ImagesActivity.start(activity, imageView, url);
        });

        return imageView;
    }

    private void loadQualifications() {
        EshopRequests.queryStoreAppCertificate(storeId, new ResultCallback<StoreCertificationBean>() {
            @Override
            public void onError(String code, String message, Object data) {
                // Shows the server code and message on the failed layout, where onRetry can
                // reload.
                pageState.showFailedWithMessage(code, message);
            }

            @Override
            public void onSuccess(ResultBean<StoreCertificationBean> bean) {
                StoreCertificationBean data = bean.getData();
                // A success with no data is passed to onFailCode with the fixed code "00009999"
                // instead of showing empty content.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                pageState.showContent();

                //营业执照图片
                if (data.getLicenseImage() != null && !TextUtils.isEmpty(data.getLicenseImage().getObjectUrl())) {
                    businessLicenseLayout.setVisibility(View.VISIBLE);
                    // Views are cleared before adding so a retry or repeated success does not
                    // duplicate tiles.
                    businessLicenseImages.removeAllViews();
                    businessLicenseImages.addView(createImageView(data.getLicenseImage().getObjectUrl()));
                } else {
                    businessLicenseLayout.setVisibility(View.GONE);
                }
                // The section is shown whenever the list is non-empty, even if every entry is null
                // or has an empty URL. In that case it stays visible with no tiles.
                if (data.getBrandImageList() != null && data.getBrandImageList().size() > 0) {
                    brandImagesLayout.setVisibility(View.VISIBLE);
                    brandImages.removeAllViews();
                    for (CommonImageBean imageBean : data.getBrandImageList()) {
                        if (imageBean != null && !TextUtils.isEmpty(imageBean.getObjectUrl())) {
                            brandImages.addView(createImageView(imageBean.getObjectUrl()));
                        }
                    }
                } else {
                    brandImagesLayout.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Puts storeId in the "storeId" extra. A null id is passed on to the request as it is.
     */
    public static void start(Activity activity, String storeId) {
        Intent intent = new Intent(activity, StoreDetailsQualificationsActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storedetailsqualifications);
        storeId = getIntent().getStringExtra("storeId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume keeps the red dot in step with changes made while another
        // screen was in front.
        BadgeManager.bindBadgeView(redImage);
    }
}
