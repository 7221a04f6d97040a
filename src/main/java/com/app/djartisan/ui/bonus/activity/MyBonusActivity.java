/*
 * Shows the detail of one reward or deduction record, fetched by the arbitration id taken from the
 * launching intent. A LoadStatusHelper switches between loading, failed and content views. The
 * first load shows the loading state and any error. Coming back to the page reloads quietly,
 * replacing content only on success or on one specific error code. fillData writes the record into
 * the bound views and wires an appeal entry that opens either the existing appeal or a new one,
 * depending on the record's state.
 */
package com.app.djartisan.ui.bonus.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.arbitrament.AwardArbitramentBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.push.support.BadgeManager;
import app.network.arbitrament.ArbitramentApi;
import app.network.callback.ResultCallback;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class MyBonusActivity extends BaseAnalyticsActivity {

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
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.houseName)
    TextView mHouseName;
    @BindView(R.id.rewardPunishCorrelationTv)
    TextView mRewardPunishCorrelationTv;
    @BindView(R.id.remarks)
    TextView mRemarks;
    @BindView(R.id.flow)
    RKFlowLayout mFlow;
    @BindView(R.id.operatorName)
    TextView mOperatorName;
    @BindView(R.id.layout)
    RKAnimationLinearLayout mLayout;
    @BindView(R.id.ok_layout)
    MyScrollView mOkLayout;
    @BindView(R.id.skill)
    TextView mSkill;
    @BindView(R.id.state_bar)
    View mStateBar;

    private LoadStatusHelper loader;
    /**
     * Read from the intent in onCreate before initView runs, so every request uses it; it is null
     * if the extra is absent.
     */
    private String arbitrationId;

    private void initView() {
        mStateBar.setLayoutParams(new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)));
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("详情");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // Retrying from the failed view repeats a full first load, with the loading state.
        loader = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);
    }

    // loadType 1: first load with loading state; 2: refresh when returning to the page
    private void loadData(int loadType) {
        // Only the first load switches to the loading view; a refresh leaves the current content
        // on screen while it runs.
        if (loadType == 1) {
            loader.showLoading();
        }
        ArbitramentApi.getAwardArbitrament(arbitrationId, new ResultCallback<AwardArbitramentBean>() {
            @Override
            public void onError(String code, String msg, Object o) {
                // On a refresh, most errors are ignored so the old content stays. Only code
                // 00009999 replaces it with the failed view.
                if (loadType == 1) {
                    loader.showFailedWithMessage(code, msg);
                } else if (loadType == 2) {
                    if (code.equals("00009999")) {
                        loader.showFailedWithMessage(code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(ResultBean<AwardArbitramentBean> bean) {
                AwardArbitramentBean data = bean.getData();
                // A successful response with no data is reported through onFailCode with 00009999,
                // the same code that also shows the failure view during a refresh.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                loader.showContent();
                fillData(data);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void fillData(AwardArbitramentBean data) {
        if (TextUtils.isEmpty(data.getSptName())) {
            mSkill.setText("-");
        } else {
            mSkill.setText(data.getSptName());
        }
        // Type 1 is shown as a reward and every other value as a deduction; for example, type 1
        // with score 5 reads "奖励5分".
        String finalTypes = data.getType() == 1 ? "奖励" : "扣除";
        mName.setText(finalTypes + data.getScore() + "分");
        if (TextUtils.isEmpty(data.getAddress())) {
            mHouseName.setText("-");
        } else {
            mHouseName.setText(data.getAddress());
        }
        mRewardPunishCorrelationTv.setText(data.getName());
        mRemarks.setText(data.getComment());

        // The view named for the operator shows the record's creation date.
        mOperatorName.setText(data.getCreateDate());
        ImageGridHelper.showFiles(mFlow, data.getFileDtoList());
        // A null state hides the appeal entry; any non-null state shows it.
        if (data.getState() == null){
            mLayout.setVisibility(View.GONE);
        }else {
            mLayout.setVisibility(View.VISIBLE);
            // The listener reads the data from this fill, so each refresh replaces it with one
            // that uses the latest record. State 1 opens the appeal by appealId; other states
            // start a new appeal using the record id.
            mLayout.setOnClickListener(view -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                if (data.getState() == 1) {
                    MyBonusAppealActivity.start(activity, data.getAppealId());
                } else {
                    MyBonusAddAppealActivity.start(activity, data.getId());
                }
            });
        }
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    public static void start(Activity activity, String arbitrationId) {
        Intent intent = new Intent(activity, MyBonusActivity.class);
        intent.putExtra("arbitrationId", arbitrationId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybonus);
        arbitrationId = getIntent().getStringExtra("arbitrationId");
        // initView starts the first load at once, so arbitrationId must already be set here.
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when returning to a stopped page, not on first creation, so the
        // quiet refresh never overlaps the first load.
        loadData(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the message badge each time the page comes back to the front, so it reflects the
        // current count.
        BadgeManager.bindBadgeView(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // Throttle drops taps that come too close together, so a double tap cannot open two pages.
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
