/*
 * Runs the training enrollment screen for one skill package. On start it asks
 * SkillCertificationApi.applyAuthenticateCheck for the current application and keeps the result in
 * authResult, which every later view and the submit step read. A status of 4 opens the entry form
 * (layout01) as a first application. Any other status hides the form and shows one of three result
 * panels with call buttons. The re-apply button sets applyType to 2 and reopens the form, and a
 * successful submit redraws from the returned status, so the screen moves back and forth between
 * the form and the result panels.
 */
package com.app.djartisan.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateInsertPo;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateResultDto;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.utils.RKProjectUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import app.api.exam.SkillCertificationApi;
import app.network.callback.ResultCallback;
import app.util2.PhoneUtil;
import app.util2.Throttle;

import java.util.Objects;

/**
 * 培训报名
 */
public class SkillEnrollActivity extends BaseAnalyticsActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    MyScrollView mOkLayout;
    private LoadStatusHelper loadingState;
    @BindView(R.id.layout01)
    AutoLinearLayout mLayout01;
    @BindView(R.id.layout02)
    AutoLinearLayout mLayout02;
    @BindView(R.id.layout03)
    AutoLinearLayout mLayout03;
    @BindView(R.id.layout04)
    AutoLinearLayout mLayout04;
    @BindView(R.id.city_tv)
    TextView mCityTv;
    @BindView(R.id.realName)
    TextView mRealName;
    @BindView(R.id.cardNumber)
    TextView mCardNumber;
    @BindView(R.id.mobile)
    ClearWriteEditText mMobile;
    /**
     * Read from the launching intent by onCreate and sent with every submit.
     */
    private Long skillPackageId;
    private CityBean cityBean;
    /**
     * Latest server record, set by loadData or by a successful submit. refreshStatusView,
     * showAuthInfo and submitEnroll all read it.
     */
    private ApplyAuthenticateResultDto authResult;
    /**
     * Sent as the application type on submit. refreshStatusView resets it to 1 on status 4, and
     * the re-apply button sets it to 2.
     */
    private int applyType = 1; //  1 首次报名 2 重新报名；
    /**
     * Number dialled by both call buttons; it is filled from authResult only when a result panel
     * is shown.
     */
    private String mobile; //联系电话

    public static void start(Activity activity, Long skillPackageId) {
        Intent registrationIntent = new Intent(activity, SkillEnrollActivity.class);
        registrationIntent.putExtra("skillPackageId", skillPackageId);
        activity.startActivity(registrationIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_enroll);
        // getLongExtra returns a primitive long, which is autoboxed here, so skillPackageId is
        // never null; a missing extra gives 0.
        skillPackageId = getIntent().getLongExtra("skillPackageId", 0);
        initView();
    }


    /**
     * 点击监听
     */
    @OnClick({R.id.back_02, R.id.back, R.id.submit_but, R.id.again_but, R.id.mobile_but_01, R.id.mobile_but_02})
    public void onViewClicked(View view) {
        // Clicks that Throttle.tryAcquire rejects are dropped before the switch, so no branch
        // below runs for them.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_02:
            case R.id.back:
                onBackPressed();
                break;
            case R.id.mobile_but_01:
            case R.id.mobile_but_02:
                PhoneUtil.dialPhone(activity, mobile);
                break;
            case R.id.again_but:
                // Set before showAuthInfo so the next submit goes out as type 2, reusing the name
                // and card number of the previous record.
                applyType = 2;
                showAuthInfo();
                break;
            case R.id.submit_but:
                submitEnroll();
                break;
        }
    }

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("培训报名");
        // Retry on the failure layout reruns the same check request.
        loadingState = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };
        loadData();
    }

    private void loadData() {
        // The full loading layout is shown on every call, including retries and the reload after a
        // failed submit.
        loadingState.showLoading();
        SkillCertificationApi.applyAuthenticateCheck(skillPackageId, new ResultCallback<ApplyAuthenticateResultDto>() {
            @Override
            public void onError(String code, String msg, Object attach) {
                loadingState.showFailedWithMessage(code,msg);
            }

            @Override
            public void onSuccess(ResultBean<ApplyAuthenticateResultDto> dataBean) {
                ApplyAuthenticateResultDto data = dataBean.getData();
                if (data == null) {
                    // A success response with no data goes to onFailCode instead of drawing the
                    // screen with a null authResult.
                    onFailCode("00009999");
                    return;
                }
                authResult = data;
                loadingState.showContent();
                refreshStatusView();
            }
        });
    }

    private void refreshStatusView() {
        // Status 4 shows the entry form as a first application and keeps the title; every other
        // status falls through to a result panel with the title hidden.
        if (authResult.getStatus() == 4) {
            applyType = 1;
            mTitle.setVisibility(View.VISIBLE);
            showAuthInfo();
            return;
        }
        mTitle.setVisibility(View.GONE);
        mOkLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mLayout01.setVisibility(View.GONE);
        mLayout02.setVisibility(View.GONE);
        mLayout03.setVisibility(View.GONE);
        mLayout04.setVisibility(View.GONE);
        mobile = authResult.getMobile();
        // Status 1 shows layout02, status 2 shows layout03, and any other value, for example 3,
        // shows layout04. All four layouts were hidden just above, so exactly one is visible.
        if (authResult.getStatus() == 1) {
            mLayout02.setVisibility(View.VISIBLE);
        } else if (authResult.getStatus() == 2) {
            mLayout03.setVisibility(View.VISIBLE);
        } else {
            mLayout04.setVisibility(View.VISIBLE);
        }
    }

    private void showAuthInfo() {
        mTitle.setVisibility(View.VISIBLE);
        // The form uses the public_bg colour, while the result panels use plain white.
        mOkLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        mRealName.setText(authResult.getRealName());
        mCardNumber.setText(authResult.getCardNumber());
        // The city shown here and the city code and name sent on submit both come from
        // SettingsCache, not from user input.
        mCityTv.setText(SettingsCache.getInstance().getOperateCityName());
        if (!TextUtils.isEmpty(authResult.getUserMobile())) {
            mMobile.setText(authResult.getUserMobile());
            // Places the cursor after the pre-filled number; for an 11-character number the
            // selection index is 11.
            mMobile.setSelection(authResult.getUserMobile().length());
        }
        mLayout01.setVisibility(View.VISIBLE);
        mLayout02.setVisibility(View.GONE);
        mLayout03.setVisibility(View.GONE);
        mLayout04.setVisibility(View.GONE);
    }

    private void submitEnroll() {
        // Only the phone is typed by the user; name and card number are copied from authResult
        // below.
        String mobile = Objects.requireNonNull(mMobile.getText()).toString().trim();
        if (!new RKProjectUtil().checkPhoneNumber(mobile)) {
            // An invalid number shows the field's hint text as the toast, and nothing is sent.
            ToastUtil.show(activity, mMobile.getHint().toString());
            return;
        }
        ApplyAuthenticateInsertPo authenticateInsertPo = new ApplyAuthenticateInsertPo();
        authenticateInsertPo.setRealName(authResult.getRealName());
        authenticateInsertPo.setMobile(mobile);
        authenticateInsertPo.setCardNumber(authResult.getCardNumber());
        authenticateInsertPo.setCityCode(SettingsCache.getInstance().getOperateCityCode());
        authenticateInsertPo.setCityName(SettingsCache.getInstance().getOperateCityName());
        authenticateInsertPo.setSkillPackageId(skillPackageId);
        authenticateInsertPo.setType(applyType);
        // The dialog stays up until one of the two callbacks dismisses it.
        LoadingDialog.show5(activity, R.string.submit);
        SkillCertificationApi.applyAuthenticate(authenticateInsertPo, new ResultCallback<ApplyAuthenticateResultDto>() {
            @Override
            public void onError(String code, String msg, Object attach) {
                LoadingDialog.dismiss();
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                // Confirming this non-cancelable dialog reloads the check from scratch, so the
                // screen redraws from server state instead of keeping the edited form.
                builder.setTitle("提交失败").setMessage(msg)
                        .setButtonText("我知道了")
                        .setCancelable(false)
                        .setOnConfirmListener(v -> loadData())
                        .show();
            }

            @Override
            public void onSuccess(ResultBean<ApplyAuthenticateResultDto> dataBean) {
                ApplyAuthenticateResultDto dataResultBean = dataBean.getData();
                if (dataResultBean == null) {
                    onFailCode("00009999");
                    return;
                }
                // The returned record replaces authResult, so refreshStatusView shows the panel
                // for the new status. If that status is 4 again, the form reappears with applyType
                // reset to 1.
                authResult = dataBean.getData();
                LoadingDialog.dismiss();
                refreshStatusView();
            }
        });
    }
}
