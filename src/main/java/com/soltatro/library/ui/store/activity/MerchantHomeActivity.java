/*
 * Shows a merchant's home page: a header with a background image and a logo, a service button, a
 * search entry, and two tabs that host an image fragment and a goods fragment. onCreate reads the
 * store and category IDs from the intent, then initView binds the views and calls loadData.
 * loadData takes a cached location, or asks LocationHelper for one, and then queries the store
 * home with its coordinates. LoadStatusHelper switches between the loading, failed and content
 * layouts, and its retry reloads with type 1. On success the result is kept in storeInfo, and
 * showStoreInfo binds the data-dependent listeners and opens the first tab through switchTab.
 */
package com.soltatro.library.ui.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.StoreHomeInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.module.store.fragment.StoreGoodsFragment;
import com.soltatro.library.module.store.fragment.StoreImageFragment;
import com.soltatro.library.ui.goods.activity.SearchActivity;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.location.map.LocationHelper;
import app.common.lib.module.brand.ui.BrandGalleryListActivity;
import app.im.kit.support.ChatHelper;
import app.renlavel.goodsbill.EshopRequests;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks from the two tab layouts arrive through onClick, which throttles them and hands the view
 * to switchTab.
 */
public class MerchantHomeActivity extends BaseAnalyticsActivity implements View.OnClickListener {
    private ImageView menuIcon;
    /**
     * Built in initView before the first loadData call, because loadData and the request callbacks
     * use it to show the loading, failed or content state.
     */
    private LoadStatusHelper stateController;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    /**
     * Holds only the latest location request; requestLocation stops the previous one before
     * replacing it, and onDestroy stops the last one.
     */
    private LocationHelper locationListener;

    /*商家头背景图*/
    public ImageView headBackground;
    /*商家logo图*/
    public RKAnimationImageView storeImage;

    private AutoLinearLayout imageLayout;
    private ImageView goodsImage;
    private TextView goodsText;

    /**
     * Both tab fragments stay null until their tab is first selected in switchTab, and are then
     * reused by hiding and showing.
     */
    private Fragment imageFragment;
    private Fragment goodsFragment;

    /**
     * Set only after a successful store home response, and passed to each fragment when that
     * fragment is created.
     */
    StoreHomeInfoBean storeInfo;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is missing.
     */
    String storeId = "";
    /**
     * A non-empty value makes the goods tab open first and is passed to the goods fragment.
     */
    String categoryId;

    private void initView() {
        View stateBar = findViewById(R.id.state_bar);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        headBackground = findViewById(R.id.head_image_bg);
        storeImage = findViewById(R.id.image);
        imageLayout = findViewById(R.id.image_layout);
        goodsImage = findViewById(R.id.goods_img);
        goodsText = findViewById(R.id.goods_tv);
        LinearLayout goodsLayout = findViewById(R.id.goods_layout);

        serviceLayout = findViewById(R.id.service_layout);
        okLayout = findViewById(R.id.ok_layout);
        ImageView backButton = findViewById(R.id.back);
        searchLayout = findViewById(R.id.search);
        menuIcon = findViewById(R.id.menu01);
        /*设置menu的图片为白色*/
        menuIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        //设置头部占位视图的高度为状态栏高度
        stateBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(this)));
        // Clicks are ignored whenever Throttle.isFastClick returns false; the same guard wraps
        // every click handler in this screen.
        backButton.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            onBackPressed();
        });

        menuIcon.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            List eventBeanList = new ArrayList<>();

            eventBeanList.add(EventFactory.createMenuItem(R.mipmap.spxqy_icon_shouye, "首页"));
            eventBeanList.add(EventFactory.createMenuItem(R.mipmap.spxqy_icon_xiaoxi, "消息"));
            eventBeanList.add(EventFactory.createMenuItem(R.mipmap.spxqy_icon_fenxiang, "分享"));

            MerchantHomeMenuAdapter menuAdapter = new MerchantHomeMenuAdapter(MerchantHomeActivity.this, activity, eventBeanList, menuIcon, 2, 180);

        });

        goodsLayout.setOnClickListener(this);
        imageLayout.setOnClickListener(this);

        // The failed layout's retry calls loadData(1), so the loading layout is shown again before
        // the new request.
        stateController = new LoadStatusHelper(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        // Must come after stateController is built, because loadData calls showLoading on it.
        loadData(1);
    }

    /**
     * Both existing fragments are passed to hide before the target tab is handled. Each fragment is
     * created and added only on the first selection of its tab, then kept in its field and reused.
     * A view that is neither tab layout still commits the transaction but changes nothing else.
     */
    private void switchTab(View targetView) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (imageFragment != null) {
            transaction.hide(imageFragment);
        }
        if (goodsFragment != null) {
            transaction.hide(goodsFragment);
        }
        if (targetView.getId() == R.id.image_layout) {
            if (imageFragment == null) {
                // The fragment gets storeId and storeInfo as they are at creation; because it is
                // reused afterwards, a later showStoreInfo call does not pass it new data.
                imageFragment = StoreImageFragment.newInstance(storeId, storeInfo);
                transaction.add(R.id.container, imageFragment);
            }
            transaction.show(imageFragment);
            updateTabState(1);
        } else if (targetView.getId() == R.id.goods_layout) {
            if (goodsFragment == null) {
                goodsFragment = StoreGoodsFragment.newInstance(storeId, categoryId, storeInfo);
                transaction.add(R.id.container, goodsFragment);
            }
            transaction.show(goodsFragment);
            updateTabState(2);
        }
        transaction.commit();
    }


    /**
     * okLayout is the content view that stateController shows on success; the search and service
     * click handlers are bound later, in showStoreInfo.
     */
    private RKAnimationLinearLayout searchLayout;
    private AutoLinearLayout serviceLayout;
    private AutoLinearLayout okLayout;

    /**
     * Listeners are bound here because they need the loaded data. The image tab is then opened as
     * the default, or the goods tab when a goods category was chosen.
     */
    private void showStoreInfo(StoreHomeInfoBean storeInfo) {

        // These handlers capture the storeInfo parameter, so they act on the response that bound
        // them; each later successful load binds new handlers.
        searchLayout.setOnClickListener(v -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            SearchActivity.startStoreSearch(activity, storeId);
        });

        if (storeInfo.getHomeBackground() != null) {
            ImageLoadUtil.loadImageDefault(headBackground, storeInfo.getHomeBackground().getObjectUrl());
        }
        // A missing logo still calls the loader, with an empty URL, while a missing background
        // skips loading and leaves the header image unchanged.
        ImageLoadUtil.loadImageDefault(storeImage, storeInfo.getStoreLogo() == null ? "" : storeInfo.getStoreLogo().getObjectUrl());

        serviceLayout.setOnClickListener(view -> {
            if (!Throttle.isFastClick()) {
                return;
            }
            // Logged-out users get the feature-unavailable notice and never reach the gallery or
            // chat.
            if (!LoginCache.getInstance().isLoggedIn()) {
                //未登录
                BaseApplication.getInstance().showFeatureUnavailable(activity);
                return;
            }

            // Store type 3 opens the brand gallery; any other type needs a non-empty IM account to
            // start a chat, and otherwise shows a toast saying no contact was found.
            if (storeInfo.getStoreType() == 3) {
                BrandGalleryListActivity.start(activity, "store_home");
            } else {
                if (!TextUtils.isEmpty(storeInfo.getImAccount()))
                    ChatHelper.startChat(activity, storeInfo.getImAccount());
                else
                    ToastUtil.show(activity, "未获取到客服联系方式");
            }
        });

        // The goods layout is looked up again because initView kept it only as a local variable.
        switchTab(TextUtils.isEmpty(categoryId) ? imageLayout : findViewById(R.id.goods_layout));
    }

    /**
     * The type is carried into onLocation, so the reload after a location fix keeps the caller's
     * choice about showing the loading view; a failed fix shows the failed layout with a
     * location-permission hint.
     */
    private void requestLocation(final int type) {
        if (locationListener != null) {
            locationListener.stop();
        }
        locationListener = new LocationHelper(activity) {
            @Override
            public void onLocation(@org.jetbrains.annotations.NotNull MapLocationBean location) {
                loadData(type);
            }

            @Override
            public void onFailure() {
                stateController.showFailedWithMessage("1001", "定位失败，请检查是否打开定位权限后重新加载");
            }
        };
    }

    private void loadStoreHome(double longitude, double latitude) {
        EshopRequests.queryAppStoreHome(storeId, longitude, latitude, new ResultCallback<StoreHomeInfoBean>() {
            @Override
            public void onError(String code, String info, Object queueId) {
                // One specific error code is shown as a store-not-found message under a generic
                // code; every other error is shown with the code and text as received.
                if ("99903001".equals(code)) {
                    stateController.showFailedWithMessage("00009999", "非常抱歉，无法找到相关商家");
                } else {
                    stateController.showFailedWithMessage(code, info);
                }
            }

            @Override
            public void onSuccess(ResultBean<StoreHomeInfoBean> res) {
                StoreHomeInfoBean data = res.getData();
                // A success without data goes to onFailCode instead of leaving the loading view on
                // screen.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                stateController.showContent();
                // storeInfo must be set before showStoreInfo, because switchTab passes it to any
                // fragment it creates.
                storeInfo = data;
                showStoreInfo(data);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public static void start(Activity activity, String storeId) {
        // A null category makes showStoreInfo open the image tab first.
        start(activity, storeId, null);
    }

    public static void start(Activity activity, String storeId, String categoryId) {
        // Existing MerchantHomeActivity instances are handed to RKAppManager.finishActivity before
        // the new one is started.
        RKAppManager.getAppManager().finishActivity(MerchantHomeActivity.class, 1);
        Intent intent = new Intent(activity, MerchantHomeActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("categoryId", categoryId);
        activity.startActivity(intent);
    }


    /**
     * Type 1 shows the loading layout first; any other type leaves the current view in place. For
     * example, loadData(1) with a cached location shows loading and calls loadStoreHome(longitude,
     * latitude) at once, while without a cached location it relies on requestLocation to call
     * loadData(1) again.
     */
    public void loadData(int type) {
        if (type == 1) {
            stateController.showLoading();
        }
        MapLocationBean location = LocationCache.getInstance().getLocation();
        if (location == null) {
            requestLocation(type);
        } else {
            loadStoreHome(location.getLongitude(), location.getLatitude());
        }
    }

    @Override
    public void onClick(View view) {
        if (!Throttle.isFastClick()) {
            return;
        }
        switchTab(view);
    }

    /**
     * 状态栏占位视图不显示背景色。
     */
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_home);
        // Both IDs must be read before initView, because initView starts the first load and
        // showStoreInfo reads categoryId.
        storeId = getIntent().getStringExtra("storeId");
        categoryId = getIntent().getStringExtra("categoryId");
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the last location helper, in the same way requestLocation does before replacing
        // one.
        if (locationListener != null) {
            locationListener.stop();
        }
    }


    /*更改"图片"和"商品"导航栏状态（图标、文字）*/
    public void updateTabState(int postion) {
        // Position 1 marks the image tab: the store logo view is shown in place of the image tab
        // layout, and the goods icon and text take their default look. Any other value marks the
        // goods tab: it restores the image tab layout and switches the goods icon and text to
        // their selected look. While the image tab is selected its layout is gone, so it cannot be
        // clicked again.
        if (postion == 1) {
            storeImage.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            goodsImage.setImageResource(R.mipmap.store_icon_commodity_default);
            goodsText.setTextColor(Color.parseColor("#333333"));
        } else {
            storeImage.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            goodsImage.setImageResource(R.mipmap.store_icon_commodity_selected);
            goodsText.setTextColor(Color.parseColor("#F0643C"));
        }
    }

}
