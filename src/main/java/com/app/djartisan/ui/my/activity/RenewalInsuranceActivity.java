/*
 * Shows the user's safety-insurance certificate and lets them buy a renewal. Loading runs as a
 * chain: initView sets up the views and starts the state request, and a successful state response
 * stores the state code and then starts the certificate request, which fills the views.
 * LoadStatusHelper switches between the loading, failed and content layouts, and its retry
 * restarts the chain from the state request. The buy button places an order and passes the
 * returned string to the payment dialog before closing this screen.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.adapter.ResourceAdapter;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.insurance.InsuranceBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.network.insurance.InsuranceApi;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

import java.util.Objects;

/**
 * @描述：续期保险界面
 */
@SuppressLint("NonConstantResourceId")
public class RenewalInsuranceActivity extends BaseAnalyticsActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title_layout)
    AutoRelativeLayout mTitleLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.id_num)
    TextView mIdNum;
    @BindView(R.id.insurance_deadline)
    TextView mInsuranceDeadline;
    @BindView(R.id.valid_state)
    TextView mValidState;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.but)
    RKAnimationButton mBuyBtn;
    /**
     * Two-column grid adapter for the certificate files; it is filled only when the certificate
     * response carries a non-empty file list.
     */
    private ResourceAdapter certificateAdapter;
    /*加载转态View*/
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mFailLayout;
    @BindView(R.id.ok_layout)
    MyScrollView mOkLayout;
    @BindView(R.id.state_bar)
    View mStateBar;
    private LoadStatusHelper stateLayout;

    /**
     * Code from the state request, read later by loadInsuranceInfo. The chain always sets it
     * before the info request starts. Only 0, 1 and 2 change the validity label; any other value
     * leaves the label as the layout set it.
     */
    private int insuranceState;

    private void initView() {
        // The placeholder view above the title bar is given the status bar's height, so the white
        // title sits just below the system bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        mStateBar.setLayoutParams(params);
        mTitleLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("安全保障");
        mTitle.setVisibility(View.VISIBLE);

        certificateAdapter = new ResourceAdapter(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        mAutoRecyclerView.setLayoutManager(gridLayoutManager);
        // Turns off the change animation so setFiles redraws items without a fade; requireNonNull
        // throws if the RecyclerView has no item animator.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        mAutoRecyclerView.setAdapter(certificateAdapter);
        /*加载状态显示*/
        stateLayout = new LoadStatusHelper(mLoadingLayout, mFailLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadInsuranceState();
            }
        };
        loadInsuranceState();
    }

    /**
     * A blocking loading dialog stays up until either callback dismisses it, so the order cannot
     * be submitted twice while the request is pending.
     */
    private void submitOrder() {
        LoadingDialog.show5(activity, R.string.submit);
        InsuranceApi.placeOrder(new ResultCallback<ReturnString>() {
            @Override
            public void onError(String code, String message, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> bean) {
                LoadingDialog.dismiss();
                ReturnString data = bean.getData();
                if (data != null) {
                    // The returned string is the only input the payment dialog gets. finish()
                    // closes this screen, so it is not left behind the payment flow.
                    PayDialogActivity.startPayDialog(activity, data.getValue());
                    // Without this else branch a null payload would leave the user here with only
                    // the dismissed dialog; instead they get a toast and can try again.
                    finish();
                } else ToastUtil.show(activity, "初始化数据为空");
            }
        });
    }

    private void loadInsuranceInfo() {
        InsuranceApi.getCertificate(new ResultCallback<InsuranceBean>() {
            @Override
            public void onError(String code, String message, Object extra) {
                // A failure here also shows the failed layout. Its retry goes back to the state
                // request, not this one.
                stateLayout.showFailedWithMessage(code, message);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResultBean<InsuranceBean> bean) {
                InsuranceBean data = bean.getData();
                // A null payload is routed through onFailCode with a fixed code, so it is handled
                // like a server error instead of crashing on the getters below.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                stateLayout.showContent();
                mUserName.setText(data.getRealName());
                mIdNum.setText(data.getCardNumber());
                // Example: a start and an end time become "start-end" in dotted date form and are
                // shown in black. State 2 below greys the range, and state 0 replaces it.
                mInsuranceDeadline.setText(DateTimeUtil.formatDotDate(data.getStartTime()) + "-" + DateTimeUtil.formatDotDate(data.getEndTime()));
                mInsuranceDeadline.setTextColor(Color.parseColor("#000000"));

                // The buy button shows only for pay states 1 and 2. State 0 below hides it again
                // whatever the pay state is.
                if (data.getAvailablePayState() == 1 || data.getAvailablePayState() == 2)
                    mBuyBtn.setVisibility(View.VISIBLE);
                else mBuyBtn.setVisibility(View.GONE);
                // Example: insuranceState 2 greys the dates and shows an orange expired label; 1
                // shows a grey valid label; 0 shows "already applied" instead of dates and a
                // pending label, with no buy button.
                if (insuranceState == 2) {
                    mInsuranceDeadline.setTextColor(Color.parseColor("#767676"));
                    mValidState.setText("已过期");
                    mValidState.setTextColor(Color.parseColor("#ff7031"));
                } else if (insuranceState == 1) {
                    mValidState.setText("有效期");
                    mValidState.setTextColor(Color.parseColor("#b0b0b0"));
                } else if (insuranceState == 0) {
                    mBuyBtn.setVisibility(View.GONE);
                    mInsuranceDeadline.setText("已申请保障");
                    mValidState.setText("待生效");
                    mValidState.setTextColor(Color.parseColor("#b0b0b0"));
                }
                // An empty or null list skips setFiles, so the adapter keeps whatever it held
                // before. A retry after a full list therefore still shows the old files.
                if (!CollectionUtils.isEmpty(data.getCertificateFile()))
                    certificateAdapter.setFiles(data.getCertificateFile());
            }
        });
    }

    private void loadInsuranceState() {
        InsuranceApi.getCertificateState(new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String code, String message, Object extra) {
                stateLayout.showFailedWithMessage(code, message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> bean) {
                ReturnInt data = bean.getData();
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                // The code is stored before the info request starts, because the info callback
                // reads it to choose the labels.
                insuranceState = data.getValue();
                loadInsuranceInfo();
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RenewalInsuranceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_insurance);
        initView();
    }

    /**
     * Handles back, the message menu and the buy button. Throttle drops taps that come too soon
     * after the last one, and the keyboard is hidden before any navigation.
     */
    @OnClick({R.id.back, R.id.menu01, R.id.but})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire())
            return;
        KeyboardUtils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.but:
                submitOrder();
                break;
        }
    }

    /**
     * Returns false, so the base class does not colour a status bar placeholder; initView sizes
     * mStateBar by hand.
     */
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }


}
