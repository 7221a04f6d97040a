/*
 * Lists the entries returned by ShareApi.queryManagerShareList page by page, with pull-to-refresh
 * and load-more, and offers two actions: a poster built from a URL that arrives with the list, and
 * a request made with the cached user's avatar. Loading follows the same three-type scheme as the
 * completed-orders list. LoadStatusHelper owns the page index and the loading and failed layouts.
 * posterUrl is filled only from responses, so the poster button works only after a response with a
 * body has arrived.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog5.InvitePosterHelper;
import com.app.djartisan.ui.my.adapter.InviteArtisanAdapter;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.share.InviteArtisanBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.net.artisan.ArtisanRequest;
import app.api.share.ShareApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 类描述：邀请工匠入驻界面
 */
@SuppressLint("NonConstantResourceId")
public class InviteArtisanInActivity extends BaseAnalyticsActivity {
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
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    private InviteArtisanAdapter adapter;
    private LoadStatusHelper stateHelper;

    /**
     * Null until a response with a non-null body arrives. Later responses overwrite it, including
     * those whose list is empty.
     */
    private String posterUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_artisan_in);
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the red dot view is bound again each time the screen returns to
        // the foreground.
        BadgeManager.bindBadgeView(mRedImage);
    }
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("邀请工匠入驻");
        mTitle.setVisibility(View.VISIBLE);

        adapter = new InviteArtisanAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // requireNonNull throws if the list has no item animator. A change duration of 0 makes
        // item updates redraw at once instead of cross-fading.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        mAutoRecyclerView.setAdapter(adapter);

        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more stays off until a page loads or an error other than 00009999 arrives.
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

        // Retrying from the failed state runs a type 1 load, which shows the loading layout again.
        stateHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        this.loadData(1);
    }

    /**
     * @param loadType 1.初始加载 2.刷新 3.加载更多
     */
    private void loadData(int loadType) {
        // Only the initial load shows the loading layout. The page number comes from
        // stateHelper.updatePageIndex(loadType) before the request is sent.
        if (loadType == 1) stateHelper.showLoading();
        ShareApi.queryManagerShareList(stateHelper.updatePageIndex(loadType), new ResultCallback<InviteArtisanBean>() {
            @Override
            public void onError(String errorCode, String errorMessage, Object object) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Example: a load-more failing with a message shows a toast, steps the page index
                // back and leaves load-more on. A refresh failing with 00009999, the code
                // onSuccess uses for an empty list, shows the failed layout and turns load-more
                // off.
                if (loadType == 1 || (loadType == 2 && errorCode.equals("00009999"))) {
                    stateHelper.showFailedWithMessage(errorCode, errorMessage);
                } else if (loadType == 3) {
                    if (!TextUtils.isEmpty(errorMessage))
                        ToastUtil.show(activity, errorMessage);
                    stateHelper.decrementPageIndex();
                }
                mRefreshLayout.setEnableLoadMore(!errorCode.equals("00009999"));
            }

            @Override
            public void onSuccess(ResultBean<InviteArtisanBean> result) {
                InviteArtisanBean bean = result.getData();
                // The poster URL is kept even when the list is empty, so a screen with no rows can
                // still create a poster.
                if (bean == null || CollectionUtils.isEmpty(bean.getList())) {
                    onFailCode("00009999");
                    if (bean != null) {
                        posterUrl = bean.getUrl();
                    }
                    return;
                }
                // The page index is reset only for a successful refresh, after its request has
                // already used the index.
                if (loadType == 2) {
                    stateHelper.resetPageIndex();
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                stateHelper.showContent();

                posterUrl = bean.getUrl();

                // Load-more appends to the shown rows; initial loads and refreshes replace them
                // through setArtisans.
                if (loadType == 3) {
                    adapter.addInviteArtisans(bean.getList());
                } else {
                    adapter.setArtisans(bean.getList());
                }
                mRefreshLayout.setEnableLoadMore(true);
            }
        });
    }

    @OnClick({R.id.back, R.id.invite_friend_in, R.id.create_poster})
    public void onViewClicked(View view) {
        // Taps are dropped whenever Throttle.tryAcquire() returns false.
        if (!Throttle.tryAcquire()) return;
        switch (view.getId()) {
            case R.id.create_poster:
                //生成海报
                if (TextUtils.isEmpty(posterUrl)) {
                    ToastUtil.show(activity, "未获取到海报信息");
                    return;
                }
                InvitePosterHelper.showInvitePoster(activity, posterUrl);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.invite_friend_in:
                UserBean bean = UserCache.getInstance().getUserInfo();
                // Without a cached user, an empty avatar string is passed instead of null.
                ArtisanRequest.fetchDetail(bean != null ? bean.getAvatarUrl() : "");
                break;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteArtisanInActivity.class));
    }

}
