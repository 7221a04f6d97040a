/*
 * Shows the goods list of one skill package, whose id and display title arrive as intent extras.
 * One request, SkillCertificationApi.searchSkillPackageGoodsList, feeds a SkillGoodsListAdapter.
 * In mode 1, used on first load and on retry, it covers the screen with the loading layout. In
 * mode 2, used by pull-to-refresh, only the refresh header animates. Loading more is turned off,
 * so the whole list is fetched each time, and a GIF in the header switches between two images as
 * the header animation starts and finishes.
 */
package com.app.djartisan.ui.skill.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.adapter.SkillGoodsListAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.DecGoodsStandardDto;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.api.exam.SkillCertificationApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 技能包商品列表
 */
public class SkillGoodsListActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    private LoadStatusHelper loadingState;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private SkillGoodsListAdapter adapter;
    /**
     * Taken from the intent, 0 when the extra is missing, and passed unchanged to every goods
     * request.
     */
    private Long skillPackageId;
    private String titleText;

    public static void start(Activity activity,Long skillPackageId,String title) {
        Intent registrationIntent = new Intent(activity, SkillGoodsListActivity.class);
        registrationIntent.putExtra("skillPackageId",skillPackageId);
        registrationIntent.putExtra("titleText",title);
        activity.startActivity(registrationIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_goods_list);
        skillPackageId = getIntent().getLongExtra("skillPackageId", 0);
        titleText = getIntent().getStringExtra("titleText");
        initView();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Taps rejected by Throttle.tryAcquire are ignored.
        if (!Throttle.tryAcquire()) {
            return;
        }
        onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        // The title is the passed package title with a fixed suffix appended.
        mTitle.setText(titleText+"包商品");
        mTitle.setVisibility(View.VISIBLE);
        adapter = new SkillGoodsListAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAutoRecyclerView.setAdapter(adapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Paging is off, so the list comes from a single fetch and the onLoadMore override below
        // does nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Mode 2 skips the full loading layout, so the current list stays visible under
                // the refresh header.
                loadGoods(2);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {
                // The loading image plays while the header animates; onHeaderFinish restores
                // loading1, the same idle image set at setup.
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }
        });


        // The refresh layout is the content view, so showContent reveals the list and the failure
        // state replaces it.
        loadingState = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadGoods(1);
            }
        };
        loadGoods(1);
    }

    private void loadGoods(int mode) {
        // Only mode 1 shows the loading layout; any other mode goes straight to the request.
        if (mode == 1) {
            loadingState.showLoading();
        }
        SkillCertificationApi.searchSkillPackageGoodsList(skillPackageId, new ResultCallback<ReturnList<DecGoodsStandardDto>>() {
            @Override
            public void onError(String code, String msg, Object attach) {
                // Ends the pull-to-refresh spinner before the failure layout is shown, in either
                // mode.
                mRefreshLayout.finishRefresh();
                loadingState.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<DecGoodsStandardDto>> dataBean) {
                // A null getData() or an empty or null list takes the failure path,
                // so the adapter is never given an empty list.
                ReturnList<DecGoodsStandardDto> data = dataBean.getData();
                List<DecGoodsStandardDto> list = data == null ? null : data.getList();
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999");
                    return;
                }
                // Content is shown and the spinner ended before the adapter receives the new list,
                // which replaces whatever it held.
                loadingState.showContent();
                mRefreshLayout.finishRefresh();
                adapter.setData(list);
            }
        });
    }
}
