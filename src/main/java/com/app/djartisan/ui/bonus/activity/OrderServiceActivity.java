/*
 * Shows the detail of one reward or deduction record, the OrderService that start passes as JSON
 * under the data extra. onCreate parses the extra and initView shows it through bindOrderService.
 * No request is made, so the retry handler just binds the same object again. orderService is the
 * only data state and must be parsed before initView runs.
 */
package com.app.djartisan.ui.bonus.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.arbitrament.OrderService;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.push.support.BadgeManager;
import app.util2.FormatUtil;
import app.util2.IntegerUtils;
import app.util2.JsonUtils;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class OrderServiceActivity extends BaseAnalyticsActivity {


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
    @BindView(R.id.ok_layout)
    MyScrollView mOkLayout;
    @BindView(R.id.skill)
    TextView mSkill;
    @BindView(R.id.rewardPunishCorrelationTv)
    TextView mRewardPunishCorrelationTv;
    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.remark_content)
    TextView mRemarkContent;
    @BindView(R.id.remark_layout)
    RKAnimationLinearLayout mRemarkLayout;

    private LoadStatusHelper loadStatusHelper;
    private OrderService orderService;

    /**
     * Returns false, while initView sizes mStateBar itself to the status-bar height.
     */
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }


    private void initView() {
        mStateBar.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)));
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("详情");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // Retry reads the field rather than the intent, so it shows the same parsed data again.
        loadStatusHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                OrderServiceActivity.this.bindOrderService(OrderServiceActivity.this.orderService);
            }
        };
        bindOrderService(orderService);
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderService(OrderService item) {
        // Content is shown first, so the loading and failure layouts are hidden before any field
        // is filled.
        loadStatusHelper.showContent();
        // An empty or missing skill name is shown as a dash.
        if (TextUtils.isEmpty(item.getSptName())) {
            mSkill.setText("-");
        } else {
            mSkill.setText(item.getSptName());
        }
        // Flow 1 means a reward and any other value a deduction. Example: flow 1 with score 5
        // reads as reward, the formatted 5, then points; flow 2 with the same score reads as
        // deduction.
        String score = IntegerUtils.unboxInt(item.getFlow()) == 1 ? "奖励" : "扣除";
        mName.setText(score + FormatUtil.formatNumber(item.getScore()) + "分");
        mRewardPunishCorrelationTv.setText(item.getMatterRemark());
        // When the approval remark is empty, the whole remark block is hidden rather than shown as
        // an empty box.
        if (!TextUtils.isEmpty(item.getApproveRemark())) {
            mRemarkLayout.setVisibility(View.VISIBLE);
            mRemarkContent.setText(item.getApproveRemark());
        } else {
            mRemarkLayout.setVisibility(View.GONE);
        }
    }

    public static void start(Activity activity, OrderService orderService) {
        Intent intent = new Intent(activity, OrderServiceActivity.class);
        // The object travels as a JSON string; onCreate must read the same data key back with
        // fromJson2.
        intent.putExtra("data", JsonUtils.INSTANCE.toJson2(orderService));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_service);
        orderService = JsonUtils.INSTANCE.fromJson2(getIntent().getStringExtra("data"), OrderService.class);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge view is bound again each time the screen returns.
        BadgeManager.bindBadgeView(mRedImage);

    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // Clicks refused by Throttle.tryAcquire are ignored.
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
