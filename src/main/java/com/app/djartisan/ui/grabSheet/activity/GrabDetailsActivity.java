/*
 * Shows one order that is open for grabbing. It loads the order for `dispatchOrderId` together
 * with the device's location, then fills in the header texts, a skill badge, the grab button and a
 * tabbed pager of fragments. `loadDetail` is the single entry point and its `type` picks the mode.
 * Type 1 is the first load or a retry: it shows the full-screen loading state and builds the tabs.
 * Type 2 comes from pull-to-refresh or the end of a countdown: it only rebinds the texts and the
 * buttons. When no location is cached, `requestLocation` waits for a fix and then re-enters
 * `loadDetail`. A `GrabCountDownTimer` keeps the grab button locked until the queue time runs out
 * and then reloads. `grab` submits the order and opens its work-order screen on success.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.app.djartisan.ui.grabSheet.fragment.ArtificialFragment;
import com.app.djartisan.ui.grabSheet.fragment.DesignChartFragment;
import com.app.djartisan.ui.grabSheet.fragment.PositionFragment;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.WrapContentHeightViewPager;
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.dialog.LoadingDialog;
import app.location.map.LocationHelper;
import app.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.EventFactory;
import app.util2.MoneyUtils;
import app.util2.TabLayoutUtil;
import app.util2.Throttle;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class GrabDetailsActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.houseName)
    TextView mHouseName;
    @BindView(R.id.owner_name)
    TextView mOwnerName;
    @BindView(R.id.order_total)
    TextView mWorkerTotal;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager mViewpager;
    @BindView(R.id.viewpagerLayout)
    AutoLinearLayout mViewpagerLayout;
    @BindView(R.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tabs2)
    TabLayout mTabs2;
    @BindView(R.id.tabs_layout)
    AutoLinearLayout mTabsLayout;
    @BindView(R.id.grab_but)
    RKAnimationButton mGrabBut;
    @BindView(R.id.but_layout)
    AutoLinearLayout mButLayout;
    @BindView(R.id.ok_layout)
    AutoRelativeLayout mOkLayout;
    @BindView(R.id.skill_package)
    RKAnimationButton mSkillBut;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.tv_cancel_info)
    TextView tvCancelInfo;

    /**
     * Titles for the tab bars when the order has no design images. The order of the titles must
     * match the order of the fragments that `setupTabs` adds.
     */
    public static final String[] tabTitlesNoDesign = new String[]{"人工费用", "工地位置"};
    /**
     * Titles used when design images exist, giving a middle design tab. `setupTabs` reads the
     * entries by index.
     */
    public static final String[] tabTitlesWithDesign = new String[]{"人工费用", "设计图纸", "工地位置"};
    /**
     * Read from the launching intent in `onCreate` and sent with both the detail request and the
     * grab request.
     */
    private String dispatchOrderId;
    private LoadStatusHelper loadStatusHelper;
    private List<Fragment> fragments;
    /**
     * Kept so that a pending location request can be stopped before a new one starts, and again in
     * `onDestroy`.
     */
    private LocationHelper locationListener;
    /**
     * At most one timer is held here. Every load result cancels it before binding, so a refresh
     * never leaves two timers writing to the button.
     */
    private GrabCountDownTimer countDownTimer;


    /**
     * Setting the field to null makes repeated calls harmless, so error paths and `onDestroy` can
     * both call this freely.
     */
    private void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The extra key used here must match the one read in `onCreate`.
     */
    public static void start(Activity activity, String dispatchOrderId) {
        Intent intent = new Intent(activity, GrabDetailsActivity.class);
        intent.putExtra("dispatchOrderId", dispatchOrderId);
        activity.startActivity(intent);
    }

    /**
     * Sets up the static header, the pinned tab bar, the refresh behaviour and the load-status
     * helper, then starts the first type-1 load.
     */
    private void initView() {
        fragments = new ArrayList<>();
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("详情");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        mTabsLayout.setVisibility(View.GONE);

        // Show the pinned tab bar once the pager has scrolled past its top
        mScrollView.setOnCustomScrollChangeListener((scrollX, scrollY, oldX, oldY)->{
            // Both values are floats, so the ratio below is not cut down by integer division. With
            // the pager at top 600, a scroll of 300 gives 0.5 and hides the pinned bar; a scroll
            // of 600 gives 1.0 and shows it.
            float tabTop = mViewpagerLayout.getTop();
            float top = mScrollView.getScrollY() / tabTop;
            if (top >= 1) {
                if (mTabsLayout.getVisibility() == View.GONE) {
                    mTabsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (mTabsLayout.getVisibility() == View.VISIBLE) {
                    mTabsLayout.setVisibility(View.GONE);
                }
            }
        });
        // `loading1` is the resting header image and `loading` is swapped in only while the header
        // animates.
        mGifImageView.setImageResource(R.mipmap.loading1);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh uses type 2, so the content stays on screen and the tabs are
                // not rebuilt.
                loadDetail(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        loadStatusHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                // A retry from the failed state counts as a first load, so it shows the loading
                // layout and builds the tabs again.
                loadDetail(1);
            }
        };
        loadDetail(1);
    }

    /**
     * Type 1 shows the loading layout and builds the tabs. Any other type only rebinds the texts
     * and buttons over the content already shown.
     */
    private void loadDetail(int type) {
        if (type == 1) {
            loadStatusHelper.showLoading();
        }
        MapLocationBean locationBean = LocationCache.getInstance().getLocation();
        // With no cached location the request is delayed until a fix arrives. For type 1 the
        // loading layout stays up in the meantime.
        if (locationBean == null) {
            requestLocation(type);
            return;
        }
        GarreVioApi.getGrabOrderDetail(dispatchOrderId, LocationBean.builder().lat(locationBean.getLatitude()).
                lng(locationBean.getLongitude()).build(), new ResultCallback<GrabDetailBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // Any running timer is stopped before the failed state is shown, so it cannot fire
                // a reload over the error.
                cancelCountDown();
                mRefreshLayout.finishRefresh();
                loadStatusHelper.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<GrabDetailBean> result) {
                // The old timer is cancelled first, because `bindDetail` may start a fresh one
                // from the new countdown value.
                cancelCountDown();
                GrabDetailBean grabDetail = result.getData();
                if (null != grabDetail) {
                    mRefreshLayout.finishRefresh();
                    loadStatusHelper.showContent();
                    bindDetail(grabDetail, type);
                } else {
                    // A success with no data is routed to the failure path, with a fixed code.
                    onFailCode("00009999");
                }
            }
        });
    }

    /**
     * Only one helper is active at a time. On a fix it calls `loadDetail` again with the same
     * type; on failure it shows a failed state that asks the user to check the location
     * permission.
     */
    private void requestLocation(int type) {
        if (locationListener != null) {
            locationListener.stop();
        }
        locationListener = new LocationHelper(activity) {
            @Override
            public void onLocation(@NotNull MapLocationBean bean) {
                loadDetail(type);
            }

            @Override
            public void onFailure() {
                loadStatusHelper.showFailedWithMessage("1001", "定位失败，请检查是否打开定位权限后重新加载");
            }
        };
    }


    /**
     * Fills both tab bars from one set of fragments driven by the same pager. The design tab and
     * its fragment are added only when `getDesignImages` is not empty. Fragment order must follow
     * the title array, because the adapter pairs them by position.
     */
    private void setupTabs(GrabDetailBean grabDetail) {
        fragments.clear();
        if (!CollectionUtils.isEmpty(grabDetail.getDesignImages())) {
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesWithDesign[0]));
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesWithDesign[1]));
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesWithDesign[2]));
            mTabs2.setupWithViewPager(mViewpager);

            mTabs.addTab(mTabs.newTab().setText(tabTitlesWithDesign[0]));
            mTabs.addTab(mTabs.newTab().setText(tabTitlesWithDesign[1]));
            mTabs.addTab(mTabs.newTab().setText(tabTitlesWithDesign[2]));
            mTabs.setupWithViewPager(mViewpager);

            fragments.add(ArtificialFragment.newInstance(grabDetail));
            fragments.add(DesignChartFragment.newInstance(grabDetail));
            fragments.add(PositionFragment.newInstance(grabDetail));

            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(),
                    fragments, Arrays.asList(tabTitlesWithDesign));
            mViewpager.setAdapter(tabFragmentAdapter);
        } else {
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesNoDesign[0]));
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesNoDesign[1]));
            mTabs2.setupWithViewPager(mViewpager);

            mTabs.addTab(mTabs.newTab().setText(tabTitlesNoDesign[0]));
            mTabs.addTab(mTabs.newTab().setText(tabTitlesNoDesign[1]));
            mTabs.setupWithViewPager(mViewpager);

            fragments.add(ArtificialFragment.newInstance(grabDetail));
            fragments.add(PositionFragment.newInstance(grabDetail));

            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(),
                    fragments, Arrays.asList(tabTitlesNoDesign));
            mViewpager.setAdapter(tabFragmentAdapter);
        }
        TabLayoutUtil.bind(activity, mTabs, mViewpager);
        TabLayoutUtil.bind(activity, mTabs2, mViewpager);
        // Attaches the listener that resizes the pager to fit each selected page.
        setupPageListener();
    }

    /**
     * A positive `getGrabCountDown` is passed to `CountDownTimer` as milliseconds. The button is
     * then dimmed and made unclickable, and the timer writes the remaining time into it. For
     * example, 5000 gives about five one-second ticks, and then `onFinish` reloads with type 2. If
     * the new value is no longer positive, that reload reaches the branch below and the button
     * turns active.
     */
    private void setupGrabButton(GrabDetailBean grabDetail) {
        if (MoneyUtils.isPositiveLong(grabDetail.getGrabCountDown())) {
            countDownTimer = new GrabCountDownTimer(grabDetail.getGrabCountDown(), mGrabBut);
            mGrabBut.setBackgroundColor(Color.parseColor("#FDE3D9"));
            mGrabBut.setTextColor(Color.parseColor("#FABBA3"));
            countDownTimer.start();
            mGrabBut.getRKViewAnimationBase().setOnClickable(false);
        } else {
            mGrabBut.getRKViewAnimationBase().setOnClickable(true);
            mGrabBut.setBackgroundColor(Color.parseColor("#F57341"));
            mGrabBut.setTextColor(Color.WHITE);
            mGrabBut.setText("立即抢单");
            mGrabBut.setOnClickListener(view -> {
                // Taps that arrive too quickly are dropped, so only one confirm dialog opens.
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // The confirm listener is given this activity and the current detail.
                new TitledTwoButtonDialog(activity, new GrabDetailsConfirmListener(this, grabDetail),
                        "确定抢单吗？", "严禁工匠将施工订单转为线下交易, 一经发现, 平台将给予工匠停单处罚",
                        "取消", "确定抢单");
            });
        }
    }

    /**
     * Each colour falls back to a default when the server sends an empty string. A non-empty value
     * that `Color.parseColor` cannot read throws `IllegalArgumentException`.
     */
    private void setupSkillButton(GrabDetailBean grabDetail) {
        SptBaseBean sptBase = grabDetail.getSpt();
        if (sptBase != null) {
            mSkillBut.setVisibility(View.VISIBLE);
            String color = TextUtils.isEmpty(sptBase.getSptColour()) ? "#F57341" : sptBase.getSptColour();
            String bgColor = TextUtils.isEmpty(sptBase.getSptBgColour()) ? "#FFFFFF" : sptBase.getSptBgColour();
            mSkillBut.setBackgroundColor(Color.parseColor(bgColor));
            mSkillBut.setTextColor(Color.parseColor(color));
            mSkillBut.setText(sptBase.getSptName());
        } else {
            mSkillBut.setVisibility(View.GONE);
        }
    }

    /**
     * The pager's height follows the selected page. The fragment's `rootView` is measured with
     * unspecified width and height, and the pager's layout params are set to that measured height.
     * Any exception along the way, such as a view not created yet, is printed and leaves the
     * height unchanged.
     */
    private void setupPageListener() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    View mChildView = ((BaseFragment) fragments.get(position)).rootView;
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    mChildView.measure(w, h);
                    int mChildHeight = mChildView.getMeasuredHeight();
                    mViewpager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            mChildHeight));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindDetail(GrabDetailBean grabDetail, int type) {
        mOwnerName.setText(grabDetail.getOwnerName());
        mDistance.setText(grabDetail.getDistance());
        mHouseName.setText(grabDetail.getHouseName());

        // The total is shown only when it is a positive amount. Otherwise its view is hidden
        // rather than showing zero.
        if (MoneyUtils.isPositiveLong(grabDetail.getTotalAmount())) {
            mWorkerTotal.setVisibility(View.VISIBLE);
            mWorkerTotal.setText(MoneyUtils.formatYuan(grabDetail.getTotalAmount()));
        } else {
            mWorkerTotal.setVisibility(View.GONE);
        }
        // The label view is hidden when the server sends no label.
        if (!TextUtils.isEmpty(grabDetail.getGrabLabel())) {
            tvCancelInfo.setVisibility(View.VISIBLE);
            tvCancelInfo.setText(grabDetail.getGrabLabel());
        } else {
            tvCancelInfo.setVisibility(View.GONE);
        }
        setupSkillButton(grabDetail);
        setupGrabButton(grabDetail);
        if (type == 1) {
            setupTabs(grabDetail);
        }
    }

    /**
     * Submits the grab while a loading dialog is shown. The location is optional: with nothing
     * cached, both the address and the coordinates are sent as null.
     */
    final void grab(GrabDetailBean grabDetail) {
        LoadingDialog.show(activity, R.string.submit);
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        GarreVioApi.grabOrder(dispatchOrderId, mapLocationBean == null ? null : mapLocationBean.getAddress(), mapLocationBean == null ? null : LocationBean.builder()
                .lat(mapLocationBean.getLatitude()).lng(mapLocationBean.getLongitude()).build(), new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                // For this one code the button is locked in grey with a fixed taken message, an
                // event is posted on `EventBus`, and the timer is stopped. Every error, this one
                // included, also shows the server's message in a toast.
                if (code.equals("10614009")) {
                    cancelCountDown();
                    mGrabBut.setBackgroundColor(Color.parseColor("#BBBBBB"));
                    mGrabBut.setTextColor(Color.WHITE);
                    mGrabBut.getRKViewAnimationBase().setOnClickable(false);
                    EventBus.getDefault().post(EventFactory.create(4408));
                    mGrabBut.setText("已被工匠抢单");
                }
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "抢单成功");
                // On success the work-order screen is opened with the detail's `getGarreVioId`,
                // and this screen is closed.
                WorkOrderDetailsActivity.Companion.start(activity, grabDetail.getGarreVioId());
                finish();
            }
        });
    }


    /**
     * Back and message-centre clicks share one handler, with repeated taps dropped by `Throttle`.
     */
    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grabdetails);
        // May be null when the activity is started without this extra.
        dispatchOrderId = getIntent().getStringExtra("dispatchOrderId");

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps `onFinish` from reloading after the screen is gone, and
        // the pending location request is stopped as well.
        cancelCountDown();
        if (locationListener != null) {
            locationListener.stop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebound on every resume, so the unread marker reflects any change made while the screen
        // was hidden.
        BadgeManager.bindBadgeView(mRedImage);
    }

    /**
     * An inner class, so it can call `loadDetail` and `isDestroyed` on the activity that owns it.
     * It ticks once per second and writes the queue text into `tipView`.
     */
    private class GrabCountDownTimer extends CountDownTimer {
        private static final int TICK_INTERVAL = 1000;

        private final TextView tipView;

        GrabCountDownTimer(long millisInFuture, TextView tipView) {
            super(millisInFuture, TICK_INTERVAL);
            this.tipView = tipView;
        }

        @Override
        public void onFinish() {
            // Guards against a reload once the activity has been destroyed.
            if (!isDestroyed()) {
                loadDetail(2);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (null != tipView) {
                    // While time is left, the text shows the remaining duration formatted by
                    // `DateTimeUtil`. A tick with zero left cancels the timer and reloads with
                    // type 2 directly. Exceptions thrown here are printed rather than allowed to
                    // crash the timer.
                    if (millisUntilFinished > 0) {
                        tipView.setText("排队中，还剩" + DateTimeUtil.formatDurationCnFull(millisUntilFinished));
                    } else {
                        cancel();
                        loadDetail(2);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
