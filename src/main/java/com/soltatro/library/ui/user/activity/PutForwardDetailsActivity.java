/*
 * Shows one withdrawal record fetched by the id passed through launch. onCreate reads the id, and
 * initView binds the views and a LoadStatusHelper whose retry calls loadDetails. loadDetails picks
 * the API by type and stores the record, and showDetails renders the state, amount, date, number,
 * bank and review remarks from it. onResume rebinds the message badge dot each time the screen
 * comes back to the front.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.PutForwardBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKElasticScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.api.pay.PayApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.startup.AppFlavor;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.Throttle;

/**
 * @类描述：提现详情
 */
public class PutForwardDetailsActivity extends BaseAnalyticsActivity {
    private TextView stateText;
    private TextView moneyText;
    private AutoLinearLayout moneyLayout;
    private TextView createDateText;
    private TextView idText;
    private TextView nameText;
    private TextView memoText;
    private AutoLinearLayout nameLayout;
    private LoadStatusHelper loadStateView;
    private View redDot;
    private RKAnimationLinearLayout remarkLayout;
    /**
     * Record from the last successful load; showDetails reads only this field.
     */
    private PutForwardBean putForwardBean;
    /**
     * Id from the intent extra, sent with every load and retry.
     */
    private Long withdrawId;

    /**
     * Binds views and handlers, sets up the load states and starts the first load.
     */
    private void initView() {
        ImageView backIcon = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        AutoLinearLayout loadingLayout = findViewById(R.id.loading_layout);
        AutoLinearLayout loadFailedLayout = findViewById(R.id.load_failed_layout);
        ImageView menuIcon = findViewById(R.id.menu01);
        redDot = findViewById(R.id.red_image);
        stateText = findViewById(R.id.depositStateTv);
        moneyText = findViewById(R.id.depositMoneyTv);
        moneyLayout = findViewById(R.id.depositMoney);
        createDateText = findViewById(R.id.createDate);
        idText = findViewById(R.id.idTv);
        nameText = findViewById(R.id.nameTv);
        memoText = findViewById(R.id.memoTv);
        nameLayout = findViewById(R.id.name);
        remarkLayout = findViewById(R.id.remark_layout);
        // The title layout is found as an AutoRelativeLayout and used through its RelativeLayout
        // type.
        RelativeLayout titleLayout = (AutoRelativeLayout) findViewById(R.id.title_layout);
        // Sizes the state_bar view to the status bar height measured by RKWindowUtil.
        findViewById(R.id.state_bar)
                .setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        RKWindowUtil.getStatusBarHeight(this)));
        titleLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        menuIcon.setVisibility(View.VISIBLE);
        menuIcon.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        RKElasticScrollView scrollView = findViewById(R.id.ok_layout);
        backIcon.setImageResource(R.mipmap.icon_back_black);
        backIcon.setOnClickListener(clickView -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });
        menuIcon.setOnClickListener(clickView -> {
            if (!Throttle.tryAcquire()) return;
            NewsActivity.start(activity);
        });
        titleView.setText("提现详情");
        titleView.setVisibility(View.VISIBLE);
        // The scroll view is the content layout, so retry reloads the details.
        loadStateView = new LoadStatusHelper(loadingLayout, loadFailedLayout, scrollView) {
            @Override
            protected void onRetry() {
                loadDetails();
            }
        };
        loadDetails();
    }

    private void loadDetails() {
        ResultCallback<PutForwardBean> callback = new ResultCallback<PutForwardBean>() {
            @Override
            public void onError(String code, String message, Object data) {
                loadStateView.showFailedWithMessage(code, message);
            }

            @Override
            public void onSuccess(ResultBean<PutForwardBean> resultBean) {
                // Empty data is reported through onFailCode with code 00009999 rather than leaving
                // the loading view up.
                PutForwardBean bean = resultBean.getData();
                if (bean == null) {
                    onFailCode("00009999");
                    return;
                }
                putForwardBean = bean;
                showDetails();
            }
        };
        // Types 1 and 5 both reach PayApi below, type 2 uses the pay2 PayApi, and any other type
        // sends no request.
        int apiType = AppFlavor.getApiType();
        if (apiType != 1) {
            if (apiType == 2) {
                app.api.pay2.PayApi.getAppWithdrawApply(withdrawId, callback);
                return;
            }
            if (apiType != 5) {
                return;
            }
        }
        PayApi.getAppWithdrawApply(withdrawId, callback);
    }

    @SuppressLint("SetTextI18n")
    private void showDetails() {
        loadStateView.showContent();
        if (putForwardBean != null) {
            loadStateView.showContent();
            // State 0 shows in progress, 1 shows failed, and any other value shows success.
            if (putForwardBean.getState() == 0) {
                stateText.setText("提现中");
            } else if (putForwardBean.getState() == 1) {
                stateText.setText("提现失败");
            } else {
                stateText.setText("提现成功");
            }
            // The amount row appears only for a positive amount, formatted by
            // PriceSpans.yuanPriceLarge.
            if (MoneyUtils.isPositiveLong(putForwardBean.getWithdrawalAmount())) {
                moneyLayout.setVisibility(View.VISIBLE);
                moneyText.setText(PriceSpans.yuanPriceLarge(putForwardBean.getWithdrawalAmount()));
            } else {
                moneyLayout.setVisibility(View.GONE);
            }
            createDateText.setText(putForwardBean.getCreateDate());
            idText.setText(putForwardBean.getWithdrawalNo());
            // The bank row needs both the name and the number, e.g. a number ending 5678 shows
            // "Name(5678)"; otherwise the row is hidden.
            if (!TextUtils.isEmpty(putForwardBean.getBankName()) && !TextUtils.isEmpty(putForwardBean.getBankNumber())) {
                nameText.setText(putForwardBean.getBankName() + "(" + putForwardBean.getBankNumber().substring(putForwardBean.getBankNumber().length() - 4) + ")");
            } else {
                nameLayout.setVisibility(View.GONE);
            }
            // The remark block is shown only when review remarks are present.
            if (!TextUtils.isEmpty(putForwardBean.getReviewRemarks())) {
                remarkLayout.setVisibility(View.VISIBLE);
                memoText.setText(putForwardBean.getReviewRemarks());
            } else {
                remarkLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The id travels as the "id" extra, which onCreate reads back.
     */
    public static void launch(Activity activity, Long id) {
        Intent intent = new Intent(activity, PutForwardDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_withdrawal);
        // A missing extra yields 0, which is still sent as the id.
        withdrawId = getIntent().getLongExtra("id", 0L);
        initView();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebound on every resume so the dot matches the current message badge.
        BadgeManager.bindBadgeView(redDot);
    }
}
