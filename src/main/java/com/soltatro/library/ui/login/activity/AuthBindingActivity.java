/*
 * Binds a third-party authorization to an existing account, or starts an SMS-code login that
 * carries that authorization forward. start() stores the authorization as JSON in the "data"
 * extra. In password mode (loginType 1), bindOldUser reads that JSON into a BindOldUserPo and adds
 * the account and password. In SMS mode (loginType 2), sendVerifyCode requests a code and passes
 * the same JSON, read as a ThirdAuthPo, to LoginCodeActivity. loginType and passwordVisible are
 * shared state: updateModeView redraws the form from them, and updateLoginButton restyles the
 * button after every edit. Both network paths choose an API by AppFlavor value, and any other
 * flavor gets a "not available" toast.
 */
package com.soltatro.library.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.po.BindOldUserPo;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.library.R;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.DrawableSpan;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.utils.RKProjectUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.startup.AppFlavor;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.Throttle;
import app.util2.KeyboardUtils;

/**
 * Uses the inherited activity field as the context for dialogs, toasts and navigation.
 */
public class AuthBindingActivity extends BaseAnalyticsActivity {

    private ImageView backIcon;
    private TextView titleView;
    private TextView hintView;
    private TextView loginTitle;
    /**
     * Account field for password mode; phone02Edit is the phone field for SMS mode, and switching
     * modes copies text between the two.
     */
    private ClearWriteEditText phoneEdit;
    private ClearWriteEditText pwdEdit;
    private ImageView eyePwdIcon;
    private AutoLinearLayout pwdLayout;
    private ClearWriteEditText phone02Edit;
    private AutoLinearLayout codeLayout;
    private RKAnimationButton loginButton;
    private RKAnimationButton code2pwdButton;

    //登录方式 1：密码登录 2：短信登录
    private int loginType = 2;

    /**
     * Looks up every view field. It must run after setContentView and before initView, which uses
     * all of these fields.
     */
    private void init() {
        backIcon = (ImageView) findViewById(R.id.back);
        backIcon = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title);
        hintView = (TextView) findViewById(R.id.hint);
        loginTitle = (TextView) findViewById(R.id.login_title);
        phoneEdit = findViewById(R.id.phone);
        pwdEdit = findViewById(R.id.pwd);
        eyePwdIcon = (ImageView) findViewById(R.id.eye_pwd);
        pwdLayout = findViewById(R.id.pwd_layout);
        phone02Edit = findViewById(R.id.phone02);
        codeLayout = findViewById(R.id.code_layout);
        loginButton = findViewById(R.id.login);
        code2pwdButton = findViewById(R.id.code2pwd_but);
    }

    private void initView() {
        titleView.setText("绑定账号");
        titleView.setVisibility(View.VISIBLE);
        backIcon.setImageResource(R.mipmap.icon_back_black);
        backIcon.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });

        // The leading '@' is a placeholder character that the span on index 0..1 replaces with the
        // hint icon.
        SpannableString hint2Str = new SpannableString("@\t系统检测到您的微信账号尚未绑定乐屋账号，请绑定或注册新账号登录。");
        Drawable d2 = activity.getResources().getDrawable(R.mipmap.icon_hint3);
        // Gives the icon square bounds scaled by AutoUtils from a height of 26, so it sizes with
        // the screen like the rest of the layout.
        d2.setBounds(0, 0, AutoUtils.getPercentHeightSize(26), AutoUtils.getPercentHeightSize(26));
        DrawableSpan span2 = new DrawableSpan(d2);
        hint2Str.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintView.setText(hint2Str);
        // One watcher serves all three fields, so any edit re-evaluates the login button.
        phoneEdit.addTextChangedListener(textWatcher);
        phone02Edit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);
        // Prefills with the user name cached after a successful bind, with the cursor at the end
        // and the clear icon hidden.
        phoneEdit.setText(LoginCache.getInstance().getUserName());
        phoneEdit.setSelection(phoneEdit.length());
        phoneEdit.setClearIconVisible(false);
        phone02Edit.setText(LoginCache.getInstance().getUserName());
        phone02Edit.setSelection(phoneEdit.length());
        phone02Edit.setClearIconVisible(false);

        //版本 1、5、2 支持密码与短信两种登录方式切换
        if (AppFlavor.getFlavor() == 1 ||
                AppFlavor.getFlavor() == 5 ||
                AppFlavor.getFlavor() == 2) {
            loginTitle.setText("欢迎登录乐屋");
            code2pwdButton.setVisibility(View.VISIBLE);
            code2pwdButton.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // Flips between 1 and 2 and copies text from the field being left into the field
                // being shown. For example, going from SMS (2) to password (1) copies phone02Edit
                // into phoneEdit.
                loginType = loginType == 1 ? 2 : 1;
                KeyboardUtils.hideKeyboardForView(pwdEdit);
                if (loginType == 1) {
                    phoneEdit.setText(phone02Edit.getText());
                } else {
                    phone02Edit.setText(phoneEdit.getText());
                }
                updateModeView();
            });
        } else {
            loginTitle.setText(R.string.app_name);
            code2pwdButton.setVisibility(View.GONE);
            // Without the toggle button these flavors stay in password mode for the life of the
            // screen.
            loginType = 1;
        }

        eyePwdIcon.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Only flips the flag; updateModeView applies the matching transformation and eye
            // icon.
            passwordVisible = !passwordVisible;
            updateModeView();
        });
        // Initial render, run after the flavor branch has settled loginType.
        updateModeView();

        loginButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Checks run in order: empty account, then empty password (both toast the field hint).
            // A password under 6 characters returns with no message, the same threshold
            // updateLoginButton uses.
            if (loginType == 1) {
                if (phoneEdit.length() <= 0) {
                    ToastUtil.show(activity, phoneEdit.getHint().toString());
                    return;
                }
                if (pwdEdit.length() <= 0) {
                    ToastUtil.show(activity, pwdEdit.getHint().toString());
                    return;
                }
                if (pwdEdit.length() < 6) {
                    return;
                }
                bindOldUser();
            } else {
                // SMS mode only checks the trimmed phone number. On failure the field's hint text
                // is shown as the message.
                if (!new RKProjectUtil().checkPhoneNumber(phone02Edit.getText().toString().trim())) {
                    ToastUtil.show(activity, phone02Edit.getHint().toString());
                    return;
                }
                sendVerifyCode();
            }
        });
    }

    //绑定已有账号
    private void bindOldUser() {
        // Shows the loading dialog. The error path and the unsupported-flavor path dismiss it, and
        // so does success when data is present.
        LoadingDialog.show5(activity, R.string.register_log);
        ResultCallback<AccessTokenBean> call = new ResultCallback<AccessTokenBean>() {
            @Override
            public void onError(String errorCode, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity,  message);
            }

            @Override
            public void onSuccess(ResultBean<AccessTokenBean> result) {
                AccessTokenBean bean = result.getData();
                // A successful response with no token data is reported through onFail with a local
                // code and message.
                if (bean == null) {
                    onFail("00009999", "无登录信息");
                    return;
                }
                // Caches the trimmed account so this screen prefills it next time.
                LoginCache.getInstance().setUserName(phoneEdit.getText().toString().trim());
                LoadingDialog.dismiss();
                //处理认证授权回调
                LoginManager.handleAuthorized(activity, bean);
            }
        };

        // Reads the JSON written by start() from a ThirdAuthPo into a BindOldUserPo; Gson fills
        // only the fields whose JSON names match.
        BindOldUserPo bindOldUserPo = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<BindOldUserPo>() {
        }.getType());
        bindOldUserPo.setUserName(phoneEdit.getText().toString().trim());
        bindOldUserPo.setPassword(pwdEdit.getText().toString().trim());
        // Flavors 1 and 5 share one API, flavor 2 uses another, and all others dismiss the dialog
        // and toast.
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AuthApi.bindOldUser(bindOldUserPo, call);
                break;
            case 2:
                app.api.misc.AuthApi.bindOldUser(bindOldUserPo, call);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
        }
    }

    /**
     * Only afterTextChanged acts, so the button is refreshed once per completed edit.
     */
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

    /**
     * Applies the active style when the current mode's input is complete: account non-empty and
     * password at least 6 characters, or a valid phone number. For example, password mode with a
     * 5-character password falls to the last branch, which only sets a translucent background.
     */
    private void updateLoginButton() {
        if (loginType == 1 && phoneEdit.length() > 0 && pwdEdit.length() >= 6) {
            loginButton.getRKViewAnimationBase().setOnClickable(true);
            loginButton.setBackgroundResource(R.drawable.bg_o_y);
        } else if (loginType == 2 && new RKProjectUtil().checkPhoneNumber(phone02Edit.getText().toString().trim())) {
            loginButton.getRKViewAnimationBase().setOnClickable(true);
            loginButton.setBackgroundResource(R.drawable.bg_o_y);
        } else {
            loginButton.setBackgroundColor(Color.parseColor("#26E06A48"));
        }
    }

    /**
     * Starts false, so the password is masked until the eye icon is tapped.
     */
    private boolean passwordVisible = false;

    /**
     * Shows the password layout or the code layout for the current loginType and relabels the
     * toggle and login buttons. It ends with updateLoginButton because the button rules depend on
     * the mode.
     */
    private void updateModeView() {
        if (loginType == 1) {
            pwdLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
            code2pwdButton.setText("短信验证码登录");
            loginButton.setText("登录");
            if (!passwordVisible) {
                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                eyePwdIcon.setImageResource(R.mipmap.artisan_05);
            } else {
                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                eyePwdIcon.setImageResource(R.mipmap.my_icon_eye);
            }
            // Changing the transformation method resets the text, so the cursor is moved back to
            // the end.
            pwdEdit.setSelection(pwdEdit.length());
            pwdEdit.setClearIconVisible(false);
        } else {
            pwdLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            code2pwdButton.setText("账号密码登录");
            loginButton.setText("获取验证码");
            phone02Edit.setSelection(phone02Edit.length());
            phone02Edit.setClearIconVisible(false);
        }
        updateLoginButton();
    }

    /**
     * Serializes the authorization under "data"; bindOldUser and sendVerifyCode both read that key
     * back.
     */
    public static void start(Activity activity, ThirdAuthPo data) {
        Intent intent = new Intent(activity, AuthBindingActivity.class);
        intent.putExtra("data", new Gson().toJson(data));
        activity.startActivity(intent);
    }

    /**
     * Requests an SMS code for the trimmed phone number and, on success, opens LoginCodeActivity
     * with the phone, the returned value and the decoded authorization.
     */
    private void sendVerifyCode() {
        LoadingDialog.show5(activity, R.string.acquire);

        ResultCallback<ReturnString> call = new ResultCallback<ReturnString>() {
            @Override
            public void onError(String errorCode, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity,  message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> result) {
                ReturnString value = result.getData();
                // A response without a value goes through onFail with a local code instead of
                // navigating.
                if (value == null) {
                    onFail("00009999", "获取验证码失败");
                    return;
                }
                LoadingDialog.dismiss();

                // Decodes the same "data" extra back into a ThirdAuthPo so the code screen can
                // finish the binding.
                ThirdAuthPo thirdAuthPo = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<ThirdAuthPo>() {
                }.getType());

                LoginCodeActivity.launch(activity, phone02Edit.getText().toString().trim(), value.getValue(), thirdAuthPo);
            }
        };
        // Same flavor routing as bindOldUser: 1 and 5 share one API, 2 uses another, and the rest
        // toast.
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.sendLoginCheckCode(phone02Edit.getText().toString().trim(), call);
                break;
            case 2:
                app.api.misc.AccountApi.sendLoginCheckCode(phone02Edit.getText().toString().trim(), call);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
        }
    }

    /**
     * Inflates the layout, then binds the views, then wires them, in that order.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_binding);
        init();
        initView();
    }
}
