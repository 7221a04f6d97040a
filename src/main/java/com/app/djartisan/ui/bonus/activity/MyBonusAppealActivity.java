/*
 * Shows one bonus appeal and its outcome, fetched from ArbitramentApi for the id that start puts
 * in the intent. onCreate reads the id and calls initView, which sets up the pull-to-refresh
 * header and a LoadStatusHelper and then triggers the first loadAppeal(1). Pull-to-refresh and
 * retry both go back through loadAppeal, and a response with data flows into bindAppeal. The
 * methods share loadStatusHelper and appealId, so initView must run after setContentView and after
 * appealId has been read.
 */
package com.app.djartisan.ui.bonus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.arbitrament.AwardAppealArbitramentBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;

import app.network.arbitrament.ArbitramentApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.DateTimeUtil;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import pl.droidsonroids.gif.GifImageView;

public class MyBonusAppealActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;

    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.status)
    TagTextView mStatus;
    @BindView(R.id.modifyDate)
    TextView mModifyDate;
    @BindView(R.id.msg)
    TextView mMsg;
    @BindView(R.id.view)
    AutoLinearLayout mView;
    @BindView(R.id.workerHead)
    RKAnimationImageView mWorkerHead;
    @BindView(R.id.workerName)
    TagTextView mWorkerName;
    @BindView(R.id.createDate)
    TextView mCreateDate;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.images)
    RKFlowLayout mImages;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;

    private LoadStatusHelper loadStatusHelper;
    /**
     * Read once in onCreate; a missing extra becomes 0 through the default of getLongExtra, and
     * that 0 is still sent to the API.
     */
    private Long appealId;

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("申诉");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // The static frame is shown at rest; the header callbacks below switch to the animated
        // resource while the header animates and back to the static one when it finishes.
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Only pull-down refresh is used; load-more stays off, so onLoadMore is left empty.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh passes type 2, so the full-screen loading layout is not laid over
                // content that is already on screen.
                loadAppeal(2);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        // Must exist before the first loadAppeal call, since loadAppeal(1) calls showLoading on
        // it.
        loadStatusHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadAppeal(1);
            }
        };
        loadAppeal(1);
    }

    /**
     * 加载申诉详情
     *
     * @param type 1:新加载 2:刷新，第二次加载
     */
    private void loadAppeal(int type) {
        // Only a first load or a retry hides the content behind the loading layout; a refresh
        // keeps the current content while the header spins.
        if (type == 1) {
            loadStatusHelper.showLoading();
        }
        ArbitramentApi.getAppealArbitramentById(appealId, new ResultCallback<AwardAppealArbitramentBean>() {
            @Override
            public void onSuccess(ResultBean<AwardAppealArbitramentBean> result) {
                AwardAppealArbitramentBean data = result.getData();
                // A success without data is handed to onFailCode with 00009999, the same code that
                // the refresh branch of onError treats as a failure to show.
                if (data != null) {
                    loadStatusHelper.showContent();
                    mRefreshLayout.finishRefresh();
                    bindAppeal(data);
                } else {
                    onFailCode("00009999");
                }
            }

            @Override
            public void onError(String code, String message, Object extra) {
                // The header is stopped on every error so it does not keep spinning.
                mRefreshLayout.finishRefresh();
                // A failing first load or retry always shows the failure page; a failing refresh
                // does so only for 00009999. Example: type 2 with any other code leaves the last
                // bound appeal on screen.
                if (type == 1 || (type == 2 && code.equals("00009999"))) {
                    loadStatusHelper.showFailedWithMessage(code, message);
                }
            }
        });
    }

    private void bindAppeal(AwardAppealArbitramentBean bean) {
        // Result 1 shows the rejected text and 2 the accepted text, both with the modify date. Any
        // other value shows the in-progress status, hides mView and puts a waiting note in the
        // date slot instead of a timestamp.
        if (bean.getResult() == 1) {
            mStatus.setText("申诉失败");
            mModifyDate.setText(DateTimeUtil.formatTimestampDateTime(bean.getModifyDate()));
            mView.setVisibility(View.VISIBLE);
            mMsg.setText("平台已驳回您的申诉，维持原判罚");
        } else if (bean.getResult() == 2) {
            mStatus.setText("申诉成功");
            mModifyDate.setText(DateTimeUtil.formatTimestampDateTime(bean.getModifyDate()));
            mView.setVisibility(View.VISIBLE);
            mMsg.setText("平台已撤回对您进行的所有惩罚");
        } else {
            mStatus.setText("申诉中");
            mModifyDate.setText("平台正在核实中，请等待");
            mView.setVisibility(View.GONE);
        }
        ImageLoadUtil.loadAnimatedImage(mWorkerHead, bean.getAvatarUrl(), R.mipmap.mine_icon_weidengl);
        mWorkerName.setText(bean.getRealName());
        mCreateDate.setText(DateTimeUtil.formatTimestampDateTime(bean.getCreateDate()));
        mDescription.setText(bean.getAppealContent());
        ImageGridHelper.showFiles(mImages,bean.getFileDtoList());
    }

    public static void start(Activity activity,Long appealId){
        Intent intent=new Intent(activity,MyBonusAppealActivity.class);
        intent.putExtra("appealId",appealId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybonusappeal);
        // The key matches the one written by start; appealId must be set before initView, because
        // initView starts the first load.
        appealId=getIntent().getLongExtra("appealId",0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the badge view is bound again whenever the
        // screen comes back to the front.
        BadgeManager.bindBadgeView(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // Clicks refused by Throttle.tryAcquire are dropped before the switch.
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

}
