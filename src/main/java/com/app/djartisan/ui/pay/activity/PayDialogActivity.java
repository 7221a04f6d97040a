/*
 * Shows a payment screen for a single pay order: it fetches the order's payment info, shows only
 * the channels the server enables, displays the amount, the balance and a countdown, and passes
 * the chosen channel to a PayHelper. onCreate reads the order number from the intent, binds the
 * views, registers on EventBus and calls initView, which builds the PayHelper and a
 * LoadStatusHelper and then triggers the first load. The selected channel is kept in payWay, which
 * both the selection icons and the pay button read. Pay results arrive through the PayHelper
 * callbacks, through EventBus messages forwarded to the helper, or through a status check in
 * onResume after the YOP_ALIPAY_APP path sets payPending.
 */
package com.app.djartisan.ui.pay.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.pay.flow.PayHelper;
import com.app.djartisan.ui.income.activity.IncomeSupplementActivity;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.PayInitInfoBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.api.pay2.PayApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.PriceSpans;
import app.util2.CountdownTags;
import app.util2.MoneyUtils;
import app.util2.Throttle;
import app.util2.BigDecimalUtil;
import app.util2.LongUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class PayDialogActivity extends BaseAnalyticsActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFail;
    @BindView(R.id.action_bar)
    AutoRelativeLayout mActionBar;
    @BindView(R.id.state)
    View mState;
    @BindView(R.id.balance_ll)
    AutoLinearLayout mBalanceLayout;
    @BindView(R.id.wxpay_ll)
    AutoLinearLayout mWechatLayout;
    @BindView(R.id.zfbpay_ll)
    AutoLinearLayout mAliLayout;
    @BindView(R.id.yb_wxpay_ll)
    AutoLinearLayout mYbWxpayLl;
    @BindView(R.id.yb_zfbpay_ll)
    AutoLinearLayout mYbZfbpayLl;
    @BindView(R.id.my_balance_tv)
    TextView mMyBalanceTv;
    @BindView(R.id.payPrice)
    TextView mPayPrice;
    @BindView(R.id.wxbpay_img)
    ImageView mWxbpayImg;
    @BindView(R.id.zfbpay_img)
    ImageView mZfbpayImg;
    @BindView(R.id.balance_img)
    ImageView mMyBalance;
    @BindView(R.id.yb_wxbpay_img)
    ImageView mYbWxbpayImg;
    @BindView(R.id.yb_zfbpay_img)
    ImageView mYbZfbpayImg;
    @BindView(R.id.remain_time)
    TagTextView mRemainTime;
    @BindView(R.id.pay_icon)
    ImageView mPayIcon;
    private Activity activity;
    private String payOrderNo;
    /**
     * Default channel, so the YOP_TENPAY icon is marked at start, before loadPayInfo decides which
     * rows are visible; the pay button uses this value until the user taps another row.
     */
    private String payWay = "YOP_TENPAY";
    private PayHelper payHelper;

    /**
     * Set only when the YOP_ALIPAY_APP payment is started; onResume consumes it once to ask the
     * helper for the status, and both result callbacks clear it.
     */
    private boolean payPending = false;
    private LoadStatusHelper loadingHelper;

    @SuppressLint("HandlerLeak")
    private final android.os.Handler timerHandler = new android.os.Handler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            try {
                HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                TagTextView mStateTime = (TagTextView) map.get("mStateTime");
                long orderGenerationTime = (long) map.get("orderGenerationTime");
                // At zero or below no further tick is posted; the reload may start a fresh
                // countdown through showPayAmount if the server returns a positive time.
                if (orderGenerationTime <= 0) {
                    loadPayInfo();//支付超时重新获取请求
                    return;
                }
                if (mStateTime != null) {
                    mStateTime.setVisibility(View.VISIBLE);
                    mStateTime.setTextWithTags("", CountdownTags.defaultCountdownTags(orderGenerationTime), true);
                    // Dropping any other queued tick before reposting keeps a single chain alive,
                    // so a countdown restarted by a reload does not run alongside the old one.
                    removeMessages(1);
                    map.put("orderGenerationTime", orderGenerationTime - 1000);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = map;
                    sendMessageDelayed(message, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @SuppressLint("SetTextI18n")
    private void initView() {
        mBack.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setVisibility(View.VISIBLE);
        mTitle.setText("支付");
        mBack.setImageResource(R.mipmap.icon_back_black);
        mMenu01.setImageResource(R.mipmap.home_icon_xiaoxi);
        mActionBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        //设置占位状态栏
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mState.setLayoutParams(params);
        // Helper bound to this order number; both callbacks open the result screen with a success
        // flag, ask the app manager to finish IncomeSupplementActivity, clear payPending and close
        // this screen.
        payHelper = new PayHelper(activity, payOrderNo) {

            @Override
            public void onPaySucceeded() {
                SuccessfulPaymentActivity.launch(PayDialogActivity.this.activity, true);
                RKAppManager.getAppManager().finishActivity(IncomeSupplementActivity.class);
                payPending = false;
                PayDialogActivity.this.finish();
            }

            @Override
            protected void onPayFailed() {
                SuccessfulPaymentActivity.launch(PayDialogActivity.this.activity, false);
                RKAppManager.getAppManager().finishActivity(IncomeSupplementActivity.class);
                payPending = false;
                PayDialogActivity.this.finish();
            }

        };
        // Switches between the loading, failed and content layouts; retrying from the failed state
        // reruns the whole load.
        loadingHelper = new LoadStatusHelper(mLoading, mLoadFail, mOkLayout) {
            @Override
            protected void onRetry() {
                loadPayInfo();
            }
        };
        // Must follow the construction of loadingHelper, which loadPayInfo uses immediately; the
        // selection refresh then marks the default payWay.
        loadPayInfo();
        refreshPayWaySelection();
    }

    @SuppressLint("SetTextI18n")
    private void showPayAmount(long timeExpireDown, String orderTotalAmount, String accountBalance) {
        mMyBalanceTv.setText("我的余额（剩余 ¥" + MoneyUtils.formatYuan(LongUtils.parseLongSafe(accountBalance)) + "）");
        // The balance row is selectable only when the total does not exceed the balance, compared
        // as decimal strings. Example: total "5000" with balance "5000" compares to 0, so it is
        // enabled; total "5001" disables it and hides its selection icon.
        if (BigDecimalUtil.compareDecimalStrings(orderTotalAmount, accountBalance) <= 0) {
            mMyBalance.setVisibility(View.VISIBLE);
            mMyBalanceTv.setTextColor(Color.parseColor("#333333"));
            mPayIcon.setImageResource(R.mipmap.img_yue);
            mBalanceLayout.setClickable(true);
        } else {
            mMyBalance.setVisibility(View.GONE);
            mMyBalanceTv.setTextColor(Color.parseColor("#999999"));
            mPayIcon.setImageResource(R.mipmap.img_yue2);
            mBalanceLayout.setClickable(false);
        }
        // A zero or negative time starts no countdown, and the remaining-time view keeps whatever
        // state it already had.
        if (timeExpireDown > 0) {
            startCountdown(mRemainTime, timeExpireDown);
        }
        mPayPrice.setText(PriceSpans.yuanPriceSized(LongUtils.parseLongSafe(orderTotalAmount), true));
    }

    private void loadPayInfo() {
        // Loading is shown first so the retry path and the first load both start from the same
        // state.
        loadingHelper.showLoading();
        PayApi.initPay(payOrderNo, new ResultCallback<PayInitInfoBean>() {
            @Override
            public void onError(String errCode, String showMsg, Object dataException) {
                loadingHelper.showFailedWithMessage(errCode, showMsg);
            }
            @Override
            public void onSuccess(ResultBean<PayInitInfoBean> result) {
                PayInitInfoBean data = result.getData();
                // A success response without data is handled as a failure with a fixed code
                // instead of showing content.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                loadingHelper.showContent();
                // All five rows are hidden first so that only channels named in the server list
                // become visible; unknown names are ignored and an empty list leaves every row
                // hidden.
                mBalanceLayout.setVisibility(View.GONE);
                mWechatLayout.setVisibility(View.GONE);
                mAliLayout.setVisibility(View.GONE);
                mYbWxpayLl.setVisibility(View.GONE);
                mYbZfbpayLl.setVisibility(View.GONE);

                if (!CollectionUtils.isEmpty(data.getEnabledPayWays())) {
                    for (String way : data.getEnabledPayWays()) {
                        if ("BALANCE".equals(way))//余额
                            mBalanceLayout.setVisibility(View.VISIBLE);
                        if ("ALIPAY_APP".equals(way))
                            mAliLayout.setVisibility(View.VISIBLE);
                        if ("TENPAY".equals(way))
                            mWechatLayout.setVisibility(View.VISIBLE);
                        if ("YOP_TENPAY".equals(way))
                            mYbWxpayLl.setVisibility(View.VISIBLE);
                        if ("YOP_ALIPAY_APP".equals(way))
                            mYbZfbpayLl.setVisibility(View.VISIBLE);
                    }
                }
                // The amount section is filled after the rows, which also sets whether the balance
                // row can be clicked.
                showPayAmount(data.getTimeExpireDown(), data.getOrderTotalAmount(), data.getAccountBalance());
            }
        });
    }

    private void refreshPayWaySelection() {
        // Every icon is reset to unselected before the one matching payWay is marked; a value
        // outside the five cases leaves all of them unselected.
        mWxbpayImg.setImageResource(R.mipmap.icon_weixuan);
        mZfbpayImg.setImageResource(R.mipmap.icon_weixuan);
        mMyBalance.setImageResource(R.mipmap.icon_weixuan);
        mYbWxbpayImg.setImageResource(R.mipmap.icon_weixuan);
        mYbZfbpayImg.setImageResource(R.mipmap.icon_weixuan);
        switch (payWay) {
            case "BALANCE":
                mMyBalance.setImageResource(R.mipmap.icon_xuan);
                break;
            case "TENPAY":
                mWxbpayImg.setImageResource(R.mipmap.icon_xuan);
                break;
            case "ALIPAY_APP":
                mZfbpayImg.setImageResource(R.mipmap.icon_xuan);
                break;
            case "YOP_TENPAY":
                mYbWxbpayImg.setImageResource(R.mipmap.icon_xuan);
                break;
            case "YOP_ALIPAY_APP":
                mYbZfbpayImg.setImageResource(R.mipmap.icon_xuan);
                break;
        }

    }

    /**
     * Posts the first tick with no delay, passing the view and remaining time through a map that
     * the handler keeps updating.
     */
    private void startCountdown(TextView mStateTime, long orderGenerationTime) {
        Message message = new Message();
        message.what = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("mStateTime", mStateTime);
        map.put("orderGenerationTime", orderGenerationTime);
        message.obj = map;
        timerHandler.sendMessageDelayed(message, 0);
    }


    public static void startPayDialog(Activity activity, String payOrderNo) {
        Intent intent = new Intent(activity, PayDialogActivity.class);
        intent.putExtra("payOrderNo", payOrderNo);
        // The caller receives RESULT_CANCELED when the user backs out; the result paths in the
        // helper callbacks finish without setting a result here.
        activity.startActivityForResult(intent, 4385);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void finish() {
        // Also removes this screen from the app manager list it joined in onCreate.
        super.finish();
        RKAppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window settings are applied before super.onCreate so they take effect before the content
        // view is created.
        RKWindowUtil.windowSetting(this);
        super.onCreate(savedInstanceState);
        activity = this;
        // The order number must be read before initView, because both PayHelper and loadPayInfo
        // use it.
        payOrderNo = getIntent().getStringExtra("payOrderNo");
        setContentView(R.layout.activity_pay_dialog);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        RKAppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing pending ticks stops the handler from reposting and touching views after the
        // screen is gone.
        timerHandler.removeMessages(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        payHelper.handlePayResponse(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status check runs once per pending payment with true, and the flag is cleared even
        // if the helper was never created.
        if (payPending) {
            if (payHelper != null) {
                payHelper.checkPayStatus(true);
            }
            payPending = false;
        }
    }

    @OnClick({R.id.back, R.id.wxpay_ll, R.id.zfbpay_ll, R.id.but, R.id.balance_ll, R.id.yb_wxpay_ll,R.id.yb_zfbpay_ll})
    public void onViewClicked(View view) {
        // Rapid repeated taps, including back, are dropped when the throttle refuses.
        if (!Throttle.tryAcquire()) return;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.wxpay_ll:
                payWay = "TENPAY";
                refreshPayWaySelection();
                break;
            case R.id.zfbpay_ll:
                payWay = "ALIPAY_APP";
                refreshPayWaySelection();
                break;
            case R.id.balance_ll:
                payWay = "BALANCE";
                refreshPayWaySelection();
                break;
            case R.id.yb_wxpay_ll:
                payWay = "YOP_TENPAY";
                refreshPayWaySelection();
                break;
            case R.id.yb_zfbpay_ll:
                payWay = "YOP_ALIPAY_APP";
                refreshPayWaySelection();
                break;
            // The pay button dispatches on payWay; only the YOP_ALIPAY_APP branch marks the
            // payment pending so that returning to this screen triggers a status check, while a
            // payWay outside the five cases does nothing.
            case R.id.but:
                switch (payWay) {
                    case "BALANCE":
                        payHelper.payWithBalance();
                        break;
                    case "TENPAY":
                        payHelper.payWithWeChat();
                        break;
                    case "ALIPAY_APP":
                        payHelper.payWithAlipay();
                        break;
                    case "YOP_TENPAY":
                        payHelper.payWithWebPage();
                        break;
                    case "YOP_ALIPAY_APP":
                        payHelper.payWithYiBao();
                        payPending = true;
                        break;
                }
                break;
        }
    }

}
