/*
 * Shows an acceptance form's stages as tabs, one ActuaryLookFragment per stage, each also told its
 * tab position. start passes only the form id; onCreate reads it, initView connects TabLayout,
 * ViewPager, adapter and a LoadStatusHelper, then loadStages requests the stage list. A non-empty
 * result fills the adapter and sets the tab mode, with no tab chosen in code; an error shows the
 * failed layout, whose retry reloads.
 */
package com.app.djartisan.ui.acceptance.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.acceptance.fragment.ActuaryLookFragment;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.renlavel.RenlavelStageBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.network.renlavel.RenlavelApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 精算-查看
 */

@SuppressLint("NonConstantResourceId")
public class RenlavelLookActivity extends BaseAnalyticsActivity {
    /**
     * getLongExtra turns a missing or null extra into 0.
     */
    private Long acceptFormId;
    private LoadStatusHelper statusManager;
    private RenlavelLookPagerAdapter pagerAdapter;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;

    public static void start(Activity activity, Long acceptFormId) {
        Intent intent = new Intent(activity, RenlavelLookActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renlavel_look);
        acceptFormId = getIntent().getLongExtra("acceptFormId", 0L);
        initView();
    }

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("精算表");
        mTitle.setVisibility(View.VISIBLE);

        // Tabs are linked before the adapter is set and rebuild when the adapter reports new data.
        mTabs.setupWithViewPager(mViewpager);
        pagerAdapter = new RenlavelLookPagerAdapter(getSupportFragmentManager(), acceptFormId);
        mViewpager.setAdapter(pagerAdapter);

        // Retry from the failed layout simply runs loadStages again.
        statusManager = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadStages();
            }
        };
        loadStages();
    }

    private void loadStages() {
        // The loading layout shows on the first load and on every retry.
        statusManager.showLoading();
        RenlavelApi.getStageList(acceptFormId, new ResultCallback<ReturnList<RenlavelStageBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                statusManager.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<RenlavelStageBean>> resultBean) {
                ReturnList<RenlavelStageBean> data = resultBean.getData();
                // A null data object counts as an empty list.
                List<RenlavelStageBean> stages = data == null ? null : data.getList();
                // An empty stage list goes to onFailCode instead of showing a pager with no
                // pages.
                if (CollectionUtils.isEmpty(stages)) {
                    onFailCode("00009999");
                    return;
                }
                // Content is shown only after the empty check, so an empty result never reveals an
                // empty pager.
                statusManager.showContent();
                pagerAdapter.setStages(stages);
                // Over three stages the tabs scroll; four stages scroll, two share the width.
                if (pagerAdapter.getCount() > 3) {
                    mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    mTabs.setTabMode(TabLayout.MODE_FIXED);
                }
            }
        });
    }

    /**
     * Static nested class without an activity reference; its stage list is filled only through
     * setStages.
     */
    private static class RenlavelLookPagerAdapter extends FragmentPagerAdapter {
        private final Long acceptFormId;
        private final List<RenlavelStageBean> stages = new ArrayList<>();

        RenlavelLookPagerAdapter(FragmentManager fm, Long acceptFormId) {
            super(fm);
            this.acceptFormId = acceptFormId;
        }

        @Override
        public Fragment getItem(int position) {
            // Passing the position along lets each fragment know its index in the tab order, in
            // addition to its stage id.
            return ActuaryLookFragment.newInstance(acceptFormId, stages.get(position).getStageId(), position);
        }

        @Override
        public int getCount() {
            return stages.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come straight from each stage's name.
            return stages.get(position).getStageName();
        }

        /**
         * Hands out the live internal list, not a copy.
         */
        public List<RenlavelStageBean> getStages() {
            return stages;
        }

        void setStages(List<RenlavelStageBean> stages) {
            // Clears then copies, so the adapter never shares the caller's list and a reload fully
            // replaces old stages.
            this.stages.clear();
            this.stages.addAll(stages);
            notifyDataSetChanged();
        }
    }

    /**
     * Only the back arrow is handled; a title click is bound but matches no case.
     */
    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        // Clicks that arrive too soon after an accepted one are dropped by Throttle.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
        }
    }
}
