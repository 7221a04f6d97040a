/*
 * Runs the login screen, which has two modes held in loginMode: 1 for phone plus password, and 2
 * for entering a phone to receive an SMS code. AppFlavor decides which modes, back behaviour and
 * backends apply. Flavors 1, 5 and 2 get the mode switch and the third-party login area, while
 * other flavors are locked to password mode. Text watchers and the eye and switch buttons lead
 * into updateLoginMode and updateLoginButton, which redraw the layout and the login button.
 * Successful password, WeChat and one-click logins all hand the returned AccessTokenBean to
 * LoginManager.handleAuthorized, while a sent code is passed on to LoginCodeActivity.
 */
package com.soltatro.library.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.AgreementComponent;
import com.soltatro.framework.component.AppUpdateChecker;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.library.R;
import com.soltatro.library.login.auth.ThirdAuthListener;
import com.soltatro.library.login.dialog.WechatLoginDialog;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.utils.RKProjectUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoLinearLayout;

import app.startup.AppFlavor;
import app.ui.debug.DebugEntryClickListener;
import app.dialog.LoadingDialog;
import app.login.onekey.OneKeyLoginManager;
import app.network.callback.ResultCallback;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

import java.util.Objects;

public class LoginActivity extends BaseAnalyticsActivity {

    private AutoLinearLayout agreeLayout;
    private ImageView agreeIcon;
    private ImageView backView;
    private TextView titleView;
    private ClearWriteEditText phoneEdit;
    private ClearWriteEditText pwdEdit;
    private ImageView eyeIcon;
    private AutoLinearLayout pwdLayout;
    private ClearWriteEditText codePhoneEdit;
    private AutoLinearLayout codeLayout;
    private RKAnimationButton loginButton;
    private RKAnimationButton switchButton;
    private RKAnimationButton forgetButton;
    private RKAnimationLinearLayout weChatLayout;
    private AutoLinearLayout authLayout;
    private TextView agreementView;

    /**
     * 1 means password login and 2 means SMS-code login. It starts at 2, but initLoginMode sets it
     * to 1 for flavors without the switch.
     */
    private int loginMode = 2;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it opens the
     * press-twice-to-exit window.
     */
    private long lastBackPressTime;

    /**
     * Toggled by the eye icon. It decides whether updateLoginMode masks or shows the password.
     */
    private boolean passwordVisible = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Binds the view fields by id. onCreate calls it after setContentView and before initView.
     */
    private void init() {
        agreeLayout = findViewById(R.id.agree_layout);
        agreeIcon = findViewById(R.id.agree);
        backView = findViewById(R.id.back);
        titleView = findViewById(R.id.login_title);
        phoneEdit = findViewById(R.id.phone);
        pwdEdit = findViewById(R.id.pwd);
        eyeIcon = findViewById(R.id.eye_pwd);
        pwdLayout = findViewById(R.id.pwd_layout);
        codePhoneEdit = findViewById(R.id.phone02);
        codeLayout = findViewById(R.id.code_layout);
        loginButton = findViewById(R.id.login);
        switchButton = findViewById(R.id.code2pwd_but);
        forgetButton = findViewById(R.id.forget_but);
        weChatLayout = findViewById(R.id.weChat);
        authLayout = findViewById(R.id.auth_layout);
        agreementView = findViewById(R.id.agreement);
    }

    /**
     * Order matters here. The watchers are attached before the cached user name is written into
     * both phone fields, so those setText calls already trigger updateLoginButton. initLoginMode
     * must then fix loginMode before updateLoginMode draws the layout.
     */
    private void initView() {
        AgreementComponent.setAgreementText(agreementView, "已阅读并同意");
        updateAgreeIcon();
        updateBackButton();

        phoneEdit.addTextChangedListener(textWatcher);
        codePhoneEdit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);

        // Both fields start with the same cached user name, so either mode opens with the stored
        // account number filled in.
        phoneEdit.setText(LoginCache.getInstance().getUserName());
        phoneEdit.setSelection(phoneEdit.length());
        phoneEdit.setClearIconVisible(false);
        codePhoneEdit.setText(LoginCache.getInstance().getUserName());
        codePhoneEdit.setSelection(phoneEdit.length());
        codePhoneEdit.setClearIconVisible(false);

        initLoginMode();
        titleView.setOnClickListener(new DebugEntryClickListener());

        // Flipping the flag and calling updateLoginMode reapplies the transformation method and
        // the eye icon.
        eyeIcon.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            passwordVisible = !passwordVisible;
            updateLoginMode();
        });

        // Blocked until the agreement is accepted. It passes the password-mode phone to
        // ForgetActivity as its prefill.
        forgetButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (checkAgreement()) return;
            ForgetActivity.start(activity, Objects.requireNonNull(phoneEdit.getText()).toString().trim());
        });
        updateLoginMode();
        loginButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            login();
        });
        // Toggles the agreement flag stored in SettingsCache and redraws the check icon;
        // checkAgreement reads the same flag.
        agreeLayout.setOnClickListener(v -> {
            SettingsCache.getInstance().toggleAgreement();
            updateAgreeIcon();
        });
    }

    /**
     * Only flavors 1 and 5 enable sliding. The same pair also gets a bottom transition, a visible
     * close button, and a plain back action in place of the press-twice exit.
     */
    @Override
    protected boolean isSliderEnabled() {
        return AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return true;
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        if (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5) {
            return RKTransitionMode.BOTTOM;
        }
        return RKTransitionMode.FADE;
    }

    @SuppressLint("SetTextI18n")
    private void initLoginMode() {
        if (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5 || AppFlavor.getFlavor() == 2) {
            titleView.setText("欢迎登录乐居");
            switchButton.setVisibility(View.VISIBLE);
            authLayout.setVisibility(View.VISIBLE);
            switchButton.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                // Hides the keyboard, then copies the phone from the field being left into the
                // field being shown, so the number carries across modes. For example, moving from
                // mode 2 to mode 1 copies codePhoneEdit into phoneEdit.
                this.loginMode = this.loginMode == 1 ? 2 : 1;
                KeyboardUtils.hideKeyboardForView(pwdEdit);
                if (this.loginMode == 1) {
                    phoneEdit.setText(codePhoneEdit.getText());
                } else {
                    codePhoneEdit.setText(phoneEdit.getText());
                }
                updateLoginMode();
            });
            weChatLayout.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                if (checkAgreement()) return;
                // WeChat login starts only after the agreement check and the user's confirmation
                // in WechatLoginDialog.
                WechatLoginDialog.show(activity, v1 -> wechatLogin(activity));
            });
        } else {
            titleView.setText("欢迎登录" + getString(R.string.app_name));
            switchButton.setVisibility(View.GONE);
            authLayout.setVisibility(View.GONE);
            this.loginMode = 1;
        }
    }


    /**
     * Asks the UMeng share API for WeChat platform info. On authorization, ThirdAuthListener
     * delivers a ThirdAuthPo, which loginWithThird exchanges for an access token.
     */
    private static void wechatLogin(Activity activity) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new ThirdAuthListener() {
            @Override
            protected void onAuthSuccess(ThirdAuthPo po) {
                loginWithThird(activity, po);
            }
        });
    }

    /**
     * Exchanges the third-party union id and type for an access token on the flavor's auth API.
     * Only flavors 1, 5 and 2 have such an API; others get a not-available toast. An error whose
     * status is 10302002 opens AuthBindingActivity with the same po instead of showing a toast.
     */
    public static void loginWithThird(final Activity activity, final ThirdAuthPo po) {
        LoadingDialog.show(activity, R.string.register_log);

        ResultCallback<AccessTokenBean> callback = new ResultCallback<AccessTokenBean>() {
            @Override
            public void onError(String status, String message, Object data) {
                LoadingDialog.dismiss();
                if ("10302002".equals(status)) {
                    AuthBindingActivity.start(activity, po);
                    return;
                }
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<AccessTokenBean> resultBean) {
                AccessTokenBean bean = resultBean.getData();
                if (bean == null) {
                    onFail("00009999", "无登录信息");
                    return;
                }
                // A third-party login clears the cached user name, so the phone fields open empty
                // on the next visit.
                LoginCache.getInstance().setUserName("");
                LoadingDialog.dismiss();
                LoginManager.handleAuthorized(activity, bean);
            }
        };

        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AuthApi.authLogin(po.getUnionId(), po.getThirdType(), callback);
                break;
            case 2:
                app.api.misc.AuthApi.thirdPartyLogin(po.getUnionId(), po.getThirdType(), callback);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }

    /**
     * Returns true after showing a toast when the user has not agreed, so callers write if
     * (checkAgreement()) return.
     */
    private boolean checkAgreement() {
        if (!SettingsCache.getInstance().isAgreed()) {
            ToastUtil.show(activity, "请阅读并同意协议");
            return true;
        }
        return false;
    }

    /**
     * Validates the fields for the current mode before any network call. In password mode the
     * phone must be non-empty and the password at least 6 characters long. In code mode the
     * trimmed phone must pass checkPhoneNumber, and the field's hint is shown otherwise. The
     * agreement is checked last, so field errors are reported first.
     */
    private void login() {
        if (loginMode == 1) {
            if (phoneEdit.length() <= 0) {
                ToastUtil.show(activity, phoneEdit.getHint().toString());
                return;
            } else if (pwdEdit.length() <= 0) {
                ToastUtil.show(activity, pwdEdit.getHint().toString());
                return;
            } else if (pwdEdit.length() < 6) {
                return;
            }
            if (checkAgreement()) return;
            doPasswordLogin();
        } else {
            if (!new RKProjectUtil().checkPhoneNumber(Objects.requireNonNull(codePhoneEdit.getText()).toString().trim())) {
                ToastUtil.show(activity, codePhoneEdit.getHint().toString());
                return;
            }
            if (checkAgreement()) return;
            requestCode();
        }
    }

    /**
     * Sends the trimmed phone and password to the flavor's login API. On success the phone is
     * cached as the user name for the next visit before the token goes to LoginManager.
     */
    private void doPasswordLogin() {
        LoadingDialog.show(activity, R.string.register_log);

        ResultCallback<AccessTokenBean> callback = new ResultCallback<AccessTokenBean>() {
            @Override
            public void onError(String status, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<AccessTokenBean> resultBean) {
                AccessTokenBean bean = resultBean.getData();
                // A response without data goes through onFail and returns before anything is
                // cached or the dialog is dismissed here.
                if (bean == null) {
                    onFail("00009999", "无登录信息");
                    return;
                }
                LoginCache.getInstance().setUserName(phoneEdit.getText().toString().trim());
                LoadingDialog.dismiss();
                LoginManager.handleAuthorized(activity, bean);
            }
        };

        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.login(phoneEdit.getText().toString().trim(), pwdEdit.getText().toString().trim(), callback);
                break;
            case 2:
                app.api.misc.AccountApi.login(phoneEdit.getText().toString().trim(), pwdEdit.getText().toString().trim(), callback);
                break;
            case 3:
                app.api.account.AccountApi.login(phoneEdit.getText().toString().trim(), pwdEdit.getText().toString().trim(), callback);
                break;
            case 4:
                app.network.api.user.UserApi.login(phoneEdit.getText().toString().trim(), pwdEdit.getText().toString().trim(), callback);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }

    private void updateAgreeIcon() {
        if (SettingsCache.getInstance().isAgreed()) {
            agreeIcon.setImageResource(R.mipmap.xuanzhong);
        } else {
            agreeIcon.setImageResource(R.mipmap.icon_weixuan);
        }
    }

    /**
     * Flavors 1 and 5 show a close icon that goes through onBackPressed. Other flavors hide it and
     * run AppUpdateChecker from this screen instead.
     */
    private void updateBackButton() {
        if (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5) {
            backView.setVisibility(View.VISIBLE);
            backView.setImageResource(R.mipmap.guanbi);
            backView.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                onBackPressed();
            });
        } else {
            backView.setVisibility(View.GONE);
            AppUpdateChecker.checkAppUpdate(activity, true);
        }
    }

    /**
     * Applies the active look and clickability when the current mode's inputs are ready. Mode 1
     * needs a non-empty phone and a password of at least 6 characters; mode 2 needs a phone
     * accepted by checkPhoneNumber. Otherwise it only resets the background colour.
     */
    private void updateLoginButton() {
        if (loginMode == 1 && phoneEdit.length() > 0 && pwdEdit.length() >= 6) {
            loginButton.getRKViewAnimationBase().setOnClickable(true);
            loginButton.setBackgroundResource(R.drawable.bg_o_y);
            return;
        }
        if (loginMode == 2 && new RKProjectUtil().checkPhoneNumber(codePhoneEdit.getText().toString().trim())) {
            loginButton.getRKViewAnimationBase().setOnClickable(true);
            loginButton.setBackgroundResource(R.drawable.bg_o_y);
            return;
        }
        loginButton.setBackgroundColor(Color.parseColor("#26E06A48"));
    }

    /**
     * Shows the rows for the current mode and labels the login button for logging in (mode 1) or
     * fetching a code (mode 2). The switch button's text names the other mode. It ends with
     * updateLoginButton so the button matches the new mode.
     */
    private void updateLoginMode() {
        if (loginMode == 1) {
            forgetButton.setVisibility(View.VISIBLE);
            pwdLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
            switchButton.setText("短信验证码登录");
            loginButton.setText("登录");
            // The password is masked while passwordVisible is false;
            // HideReturnsTransformationMethod shows it as plain text. The cursor is then placed at
            // the end of the text.
            if (!passwordVisible) {
                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                eyeIcon.setImageResource(R.mipmap.artisan_05);
            } else {
                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                eyeIcon.setImageResource(R.mipmap.my_icon_eye);
            }
            pwdEdit.setSelection(pwdEdit.length());
            pwdEdit.setClearIconVisible(false);
        } else {
            forgetButton.setVisibility(View.GONE);
            pwdLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            switchButton.setText("账号密码登录");
            loginButton.setText("获取验证码");
            codePhoneEdit.setSelection(codePhoneEdit.length());
            codePhoneEdit.setClearIconVisible(false);
        }
        updateLoginButton();
    }

    /**
     * Only flavors 1, 5 and 2 can request a login code. On success, LoginCodeActivity is launched
     * with the trimmed phone and the returned value.
     */
    private void requestCode() {
        LoadingDialog.show(activity, R.string.acquire);
        ResultCallback<ReturnString> callback = new ResultCallback<ReturnString>() {
            @Override
            public void onError(String status, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> resultBean) {
                ReturnString bean = resultBean.getData();
                if (bean == null) {
                    onFail("00009999", "获取验证码失败");
                    return;
                }
                LoadingDialog.dismiss();
                LoginCodeActivity.launch(activity, codePhoneEdit.getText().toString().trim(), bean.getValue(), null);
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.sendLoginCheckCode(codePhoneEdit.getText().toString().trim(), callback);
                break;
            case 2:
                app.api.misc.AccountApi.sendLoginCheckCode(codePhoneEdit.getText().toString().trim(), callback);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButton();
        }
    };

    @Override
    public void onBackPressed() {
        if (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5) {
            super.onBackPressed();
        } else {
            // Two presses within 2000 ms finish every activity through RKAppManager. For example,
            // a press at t=0 shows the toast and one at t=1500 exits, while one at t=2500 shows
            // the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.show(activity, R.string.exit_procedure);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                RKAppManager.getAppManager().finishAllActivity();
            }
        }
    }

    /**
     * Exchanges a one-click login token through the flavor 1/5 account API, whatever the flavor.
     * Errors hide the OneKeyLoginManager loading and show a toast. Success resets its auth helper
     * before handing the token to LoginManager.
     */
    private static void quickLogin(Activity activity, String token) {
        app.accountmobile.AccountApi.oneClickLogin(token, new ResultCallback<AccessTokenBean>() {
            @Override
            public void onError(String status, String message, Object data) {
                OneKeyLoginManager.getInstance().hideLoading();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<AccessTokenBean> resultBean) {
                AccessTokenBean bean = resultBean.getData();
                if (bean == null) {
                    onFail("00009999", "无登录信息");
                    return;
                }
                OneKeyLoginManager.getInstance().resetAuthHelper();
                LoginManager.handleAuthorized(activity, bean);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // init must follow setContentView, and initView must follow init because it uses the bound
        // views.
        init();
        initView();
    }
}
