/*
 * Drives a phone verification-code screen that either logs in or binds a new user, depending on
 * whether launch passed third-party data. onCreate reads the phone, sendId and optional JSON
 * "data" extras and parses the JSON into bindUser, then wires the views. Entering a complete code
 * triggers submitLogin, whose endpoint is picked by bindUser and AppFlavor.getFlavorType().
 * Resends through requestCode replace the shared sendId field and restart the countdown, so the
 * next submission uses the latest send.
 */
package com.soltatro.library.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.CountDownButtonTimer;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.po.BindNewUserByCodePo;
import com.soltatro.framework.network.bean.user.po.ShareBindAccCheckCodeLoginPo;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.library.R;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.CodeEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import app.startup.AppFlavor;
import app.dialog.LoadingDialog;
import app.accountmobile.AccountApi;
import app.accountmobile.AuthApi;
import app.network.callback.ResultCallback;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

public class LoginCodeActivity extends BaseAnalyticsActivity {

    private String phone;
    /**
     * Starts as the intent extra and is overwritten by each successful resend; submitLogin always
     * sends whichever value is current.
     */
    private String sendId;
    private ImageView backView;
    private TextView phoneText;
    private CodeEditText codeEdit;
    private RKAnimationButton codeButton;
    /**
     * Non-null only when the intent carried a non-empty "data" extra, and that alone decides
     * between the bind and plain code-login requests.
     */
    private BindNewUserByCodePo bindUser;
    private CountDownButtonTimer codeTimer;

    /**
     * Must run after setContentView and before initView, which dereferences every field set here.
     */
    private void init() {
        backView = (ImageView) findViewById(R.id.back);
        phoneText = (TextView) findViewById(R.id.phone);
        codeEdit = (CodeEditText) findViewById(R.id.code);
        codeButton = (RKAnimationButton) findViewById(R.id.code_but);
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        backView.setVisibility(View.VISIBLE);
        backView.setImageResource(R.mipmap.icon_back_black);
        backView.setOnClickListener(view -> {
            if(!Throttle.tryAcquire()){
                return;
            }

            onBackPressed();
        });

        phoneText.setText(phone);

        // The countdown starts at once because launch already hands over a sendId; requestCode
        // restarts it after each successful resend.
        codeTimer = new CountDownButtonTimer(codeButton, 1);
        codeTimer.start();

        codeButton.setOnClickListener(view -> {
            if(!Throttle.tryAcquire()){
                return;
            }

            requestCode();
        });

        // Login is triggered by the code field reporting completion, so there is no separate
        // submit button.
        codeEdit.setOnTextFinishListener((text, length) -> submitLogin());

        // The no-argument Handler binds to the current main-thread looper; the 300 ms delayed
        // message opens the keyboard and focuses the field after setup finishes, not in the middle
        // of onCreate.
        new Handler() {
            public void handleMessage(Message msg) {
                KeyboardUtils.showKeyboard(codeEdit);
                codeEdit.requestFocus();
            }
        }.sendEmptyMessageDelayed(1, 300);
    }

    /**
     * Both branches share one callback, so bind and plain login succeed or fail the same way; each
     * supported flavor case returns right after starting its request.
     */
    private void submitLogin() {
        LoadingDialog.show5(activity, R.string.register_log);
        ResultCallback<AccessTokenBean> callback = new ResultCallback<AccessTokenBean>() {
            @Override
            public void onSuccess(ResultBean<AccessTokenBean> resultBean) {
                AccessTokenBean accessTokenBean = resultBean.getData();
                // Missing token data is reported through onFail with a local code instead of
                // reaching LoginManager.
                if (accessTokenBean == null) {
                    onFail("00009999", "无登录信息");
                    return;
                }

                //缓存用户登录手机号
                LoginCache.getInstance().setUserName(phone);

                // The dialog is closed before LoginManager.handleAuthorized takes over with the
                // token.
                LoadingDialog.dismiss();
                LoginManager.handleAuthorized(activity, accessTokenBean);
            }

            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity ,msg);
            }
        };
        // The bind request reuses the parsed object and overwrites its code, mobile, sendId and
        // city fields with current values.
        if(bindUser!=null) {
            bindUser.setCheckCode(codeEdit.getText().toString().trim());
            bindUser.setMobile(phone);
            bindUser.setSendId(sendId);
            bindUser.setCityCode(SettingsCache.getInstance().getOperateCityCode());
            bindUser.setCityName(SettingsCache.getInstance().getOperateCityName());
            // The flavor type selects which service backend handles the request
            switch (AppFlavor.getFlavorType()) {
                case 1:
                    AuthApi.bindNewUserByCode(bindUser,callback);
                    return;
                case 2:
                    app.api.misc.AuthApi.bindNewUserByCode(bindUser,callback);
                    return;
                case 5:
                    AuthApi.bindNewUserByCode(bindUser,callback);
                    return;
            }
        }else{
            ShareBindAccCheckCodeLoginPo codeLoginPo=new ShareBindAccCheckCodeLoginPo();
            codeLoginPo.setCheckCode(codeEdit.getText().toString().trim());
            codeLoginPo.setMobile(phone);
            codeLoginPo.setSendId(sendId);
            codeLoginPo.setCityCode(SettingsCache.getInstance().getOperateCityCode());
            codeLoginPo.setCityName(SettingsCache.getInstance().getOperateCityName());
            // Types 1 and 5 both use AccountApi, while type 2 uses the misc AccountApi, mirroring
            // the bind switch above.
            switch (AppFlavor.getFlavorType()) {
                case 1:
                    AccountApi.checkCodeLogin(codeLoginPo,callback);
                    return;
                case 2:
                    app.api.misc.AccountApi.checkCodeLogin(codeLoginPo,callback);
                    return;
                case 5:
                    AccountApi.checkCodeLogin(codeLoginPo,callback);
                    return;
            }
        }
        // Reached only when the flavor type is not 1, 2 or 5: no request was started, so the
        // dialog is closed here and a toast shown.
        LoadingDialog.dismiss();
        ToastUtil.show(activity ,"无此功能");
    }
    /**
     * thirdAuthPo is stored as JSON under "data" only when non-null; onCreate reads that extra
     * back as a BindNewUserByCodePo.
     */
    public static void launch(Activity activity, String phone, String sendId, ThirdAuthPo thirdAuthPo) {
        Intent intent = new Intent(activity, LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("sendId", sendId);
        if(thirdAuthPo!=null){
            Gson gson = new Gson();
            intent.putExtra("data",gson.toJson(thirdAuthPo));
        }
        activity.startActivity(intent);
    }

    /**
     * Requests a new code for the same phone; on success the returned value becomes sendId and the
     * countdown restarts.
     */
    private void requestCode() {

        LoadingDialog.show5(activity, R.string.acquire);
        ResultCallback<ReturnString> resultCallback = new ResultCallback<ReturnString>() {
            @Override
            public void onSuccess(ResultBean<ReturnString> result) {
                ReturnString returnString = result.getData();
                // Missing data is reported through onFail, so sendId and the timer stay unchanged.
                if (returnString == null) {
                    onFail("00009999", "获取验证码失败");
                    return;
                }
                LoadingDialog.dismiss();
                // Replacing sendId means a later submitLogin pairs the typed code with the most
                // recent send.
                sendId = returnString.getValue();
                codeTimer.start();
            }

            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity ,msg);
            }
        };
        switch (AppFlavor.getFlavorType()) {
            case 1:
                AccountApi.sendLoginCheckCode(phone ,resultCallback);
                return;
            case 2:
                app.api.misc.AccountApi.sendLoginCheckCode(phone,resultCallback);
                return;
            case 5:
                AccountApi.sendLoginCheckCode(phone ,resultCallback);
                return;
        }
        // Same fallback as submitLogin for flavor types without a code endpoint.
        LoadingDialog.dismiss();
        ToastUtil.show(activity ,"无此功能");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logincode);

        // If launch was bypassed these extras may be null, and phone is shown and sent as-is.
        phone = getIntent().getStringExtra("phone");
        sendId = getIntent().getStringExtra("sendId");
        // TextUtils.isEmpty treats a missing extra and an empty string alike, and either leaves
        // bindUser null, so plain code login is used.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            Gson gson = new Gson();
            bindUser = gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<BindNewUserByCodePo>() {
            }.getType());
        }
        init();
        initView();
    }
}
