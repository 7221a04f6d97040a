/*
 * Shows the user's insurance purchase details (name, ID number, yearly price and an optional
 * explanation list) and lets them place an order that continues in the payment dialog. onCreate
 * sets the layout and calls initView, which prepares the title bar, the explanation list and a
 * LoadStatusHelper whose retry reloads the config, then starts the first load. Pressing the submit
 * button calls placeOrder; on success the returned value opens PayDialogActivity and this screen
 * finishes.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.adapter.InsuranceDecAdapter;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.insurance.InsuranceBean;
import com.soltatro.framework.network.bean.insurance.InsuranceExplain;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.network.insurance.InsuranceApi;
import app.agreement.AgreementNavigator;
import app.push.support.BadgeManager;
import app.util2.MoneyUtils;
import app.util2.Throttle;
import app.util2.RecyclerViewUtils;
import app.util2.KeyboardUtils;

/**
 * 保险委托购买
 */
@SuppressLint("NonConstantResourceId")
public class BuyInsuranceActivity extends BaseAnalyticsActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.title_layout)
    AutoRelativeLayout mTitleLayout;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.id_num)
    TextView mIdNum;
    @BindView(R.id.insurance_price)
    TextView mInsurancePrice;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mFailLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.insurance_dec_layout)
    RKAnimationLinearLayout mInsuranceDecLayout;
    @BindView(R.id.explain_title)
    TextView mExplainTitle;
    @BindView(R.id.dec_list)
    AutoRecyclerView mDecList;

    /**
     * Adapter for the explanation rows; each successful load replaces its items.
     */
    private InsuranceDecAdapter insuranceAdapter;
    /**
     * Switches between the loading, failed and content layouts. It is created in initView, so
     * loadInsurance must not run before that point.
     */
    private LoadStatusHelper loadingHelper;

    //保险介绍
    private void initView() {
        mMenu01.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        // The placeholder bar is given the real status bar height so the title sits just below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        mStateBar.setLayoutParams(layoutParams);
        mTitleLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("安全保障");
        mTitle.setVisibility(View.VISIBLE);

        insuranceAdapter = new InsuranceDecAdapter(activity);
        RecyclerViewUtils.setLinearLayout(mDecList, insuranceAdapter, false);

        // Retry calls loadInsurance again, so a failed load can be repeated from the failed view.
        loadingHelper = new LoadStatusHelper(mLoadingLayout, mFailLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadInsurance();
            }
        };

        loadInsurance();

    }

    private void submitInsurance() {
        // A loading dialog covers the request, and both callbacks dismiss it before showing a
        // toast or moving on.
        LoadingDialog.show5(activity, R.string.submit);
        InsuranceApi.placeOrder(new ResultCallback<ReturnString>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> listResult) {
                LoadingDialog.dismiss();
                ReturnString data = listResult.getData();
                // Only a non-null payload opens the pay dialog with its value and closes this
                // screen. An empty payload leaves the screen open and shows a toast.
                if (data != null) {
                    PayDialogActivity.startPayDialog(activity, data.getValue());
                    finish();
                } else {
                    ToastUtil.show(activity, "初始化数据为空");
                }
            }

        });
    }

    @SuppressLint("SetTextI18n")
    private void loadInsurance() {
        InsuranceApi.getInsurancePayConfig(new ResultCallback<InsuranceBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // Request errors switch to the failed view with the server's code and message; the
                // helper's retry can reload.
                loadingHelper.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<InsuranceBean> listResult) {
                InsuranceBean data = listResult.getData();
                // A missing payload is reported through onFailCode with "00009999" rather than
                // showing empty fields.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                loadingHelper.showContent();
                mUserName.setText(data.getRealName());
                mIdNum.setText(data.getCardNumber());
                mInsurancePrice.setText(MoneyUtils.formatYuan(data.getInsuranceMoney()) + "元/年");
                InsuranceExplain explainConfig = data.getExplainConfig();
                // The explanation section appears only when the config holds one, and a blank
                // title falls back to the default text.
                if (explainConfig != null) {
                    mInsuranceDecLayout.setVisibility(View.VISIBLE);
                    mExplainTitle.setText(TextUtils.isEmpty(explainConfig.getExplainTitle()) ? "保险委托购买说明" : explainConfig.getExplainTitle());
                    insuranceAdapter.setItems(explainConfig.getExplainList());
                } else {
                    mInsuranceDecLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BuyInsuranceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_insurance);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is rebound every time the screen comes back to the front, not only once at
        // creation.
        BadgeManager.bindBadgeView(mRedImage);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @OnClick({R.id.back, R.id.menu01, R.id.see_detail, R.id.but})
    public void onViewClicked(View view) {
        // A click is dropped when Throttle refuses it, and the keyboard is hidden before any
        // action runs.
        if (!Throttle.tryAcquire()) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.but:
                submitInsurance();
                break;
            case R.id.see_detail:
                AgreementNavigator.openInsuranceAgreement(activity);
                break;
        }
    }
}
