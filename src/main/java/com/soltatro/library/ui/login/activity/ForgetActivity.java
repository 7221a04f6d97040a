/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, then types
 * a new password twice and submits. The phone may arrive prefilled from the launching intent's
 * "phone" extra. onCreate binds views in init before initView wires listeners, and that order is
 * required. requestCode stores the server's returned value in verifyToken and starts the
 * countdown; resetPassword later sends that token with the phone, code and password to the backend
 * chosen by AppFlavor. codeSent is set once a code is issued and makes the back action ask for
 * confirmation.
 */
package com.soltatro.library.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.component.CountDownButtonTimer;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.utils.RKProjectUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import app.startup.AppFlavor;
import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.network.callback.ResultCallback;
import app.util2.Throttle;

public class ForgetActivity extends BaseAnalyticsActivity {

    private ImageView backView;
    private TextView titleView;
    private ClearWriteEditText phoneEdit;
    private ClearWriteEditText codeEdit;
    private RKAnimationButton codeButton;
    private ClearWriteEditText pwdEdit;
    private ClearWriteEditText pwdAgainEdit;
    private RKAnimationButton submitButton;

    private CountDownButtonTimer countDownHelper;

    /**
     * Value returned by a successful code request. It stays null until then, and resetPassword
     * passes it unchanged to updatePassword.
     */
    private String verifyToken;

    /**
     * Set true only after a code request succeeds. While it is true, onBackPressed shows a confirm
     * dialog instead of closing.
     */
    private boolean codeSent;

    /**
     * Phone number read from the "phone" extra in onCreate; it is null when the caller passed
     * none.
     */
    private String initialPhone;

    /**
     * Launches the screen with the given phone stored under the "phone" extra, which onCreate
     * reads back into initialPhone.
     */
    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, ForgetActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * Looks up the view fields by id. It must run after setContentView and before initView, which
     * dereferences them.
     */
    private void init() {
        backView = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        phoneEdit = findViewById(R.id.phone);
        codeEdit = findViewById(R.id.code);
        codeButton = findViewById(R.id.code_but);
        pwdEdit = findViewById(R.id.pwd);
        pwdAgainEdit = findViewById(R.id.pwd2);
        submitButton = findViewById(R.id.but);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Prefills only when the extra is neither null nor empty, so otherwise the field keeps its
        // layout default.
        if (!TextUtils.isEmpty(initialPhone)) {
            phoneEdit.setText(initialPhone);
        }

        titleView.setText("找回密码");
        titleView.setVisibility(View.VISIBLE);

        backView.setImageResource(R.mipmap.icon_back_black);
        backView.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });

        // All four fields share one watcher, so any edit recomputes the submit button's look
        // through updateSubmitState.
        phoneEdit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
        pwdAgainEdit.addTextChangedListener(textWatcher);

        countDownHelper = new CountDownButtonTimer(codeButton);

        // Checks the trimmed phone in order. An empty phone shows the field's hint as a toast, a
        // number rejected by checkPhoneNumber shows a format message, and only a valid number
        // reaches requestCode.
        codeButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                ToastUtil.show(activity, phoneEdit.getHint().toString());
            } else if (!new RKProjectUtil().checkPhoneNumber(phoneEdit.getText().toString().trim())) {
                ToastUtil.show(activity, "请输入正确的手机号");
            } else {
                requestCode();
            }
        });
        // Repeats the phone checks, then requires a non-empty code, both passwords at least 6
        // characters long, and the two trimmed passwords equal. The first failing check is
        // reported and nothing is sent. For example, "abc123" and "abc124" pass both length checks
        // but stop at the equality check.
        submitButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                ToastUtil.show(activity, phoneEdit.getHint().toString());
            } else if (!new RKProjectUtil().checkPhoneNumber(phoneEdit.getText().toString().trim())) {
                ToastUtil.show(activity, "请输入正确的手机号");
            } else if (codeEdit.length() <= 0) {
                ToastUtil.show(activity, codeEdit.getHint().toString());
            } else if (pwdEdit.length() < 6) {
                ToastUtil.show(activity, "请输入6位及以上密码");
            } else if (pwdAgainEdit.length() < 6) {
                ToastUtil.show(activity, "请输入6位及以上密码");
            } else if (!pwdEdit.getText().toString().trim().equals(pwdAgainEdit.getText().toString().trim())) {
                ToastUtil.show(activity, "两次密码不一致，请重新输入");
            } else {
                resetPassword();
            }
        });
        // Runs once so the button starts in the state that matches any prefilled phone.
        updateSubmitState();
    }

    /**
     * Shows a loading dialog, then calls updatePassword on the API class that AppFlavor selects,
     * passing the trimmed phone, code and new password plus the stored verifyToken. On success it
     * toasts and finishes the activity; on error it toasts the server message; both paths dismiss
     * the dialog first.
     */
    private void resetPassword() {
        LoadingDialog.show(activity, R.string.verify);
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onError(String status, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "修改成功");
                finish();
            }

        };
        // Flavors 1 and 5 share one backend. Any value outside 1 to 5 falls to default, which
        // dismisses the dialog at once and shows a not-available toast.
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.updatePassword(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), verifyToken, pwdEdit.getText().toString().trim(), callback);
                break;
            case 2:
                app.api.misc.AccountApi.updatePassword(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), verifyToken, pwdEdit.getText().toString().trim(), callback);
                break;
            case 3:
                app.api.account.AccountApi.updatePassword(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), verifyToken, pwdEdit.getText().toString().trim(), callback);
                break;
            case 4:
                app.network.api.user.UserApi.updatePassword(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), verifyToken, pwdEdit.getText().toString().trim(), callback);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }

    /**
     * Requests an SMS code for the trimmed phone from the flavor's API. Flavors 1 and 5 call
     * sendRegisterCheckCode, while flavors 2, 3 and 4 call sendUpdateCheckCode.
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
                // A response without data is passed to onFail and returns before this method
                // dismisses the dialog. No token is stored and the countdown does not start.
                if (bean == null) {
                    onFail("00009999", "获取验证码失败");
                    return;
                }
                LoadingDialog.dismiss();
                // Saves the token that resetPassword needs, starts the button countdown, and marks
                // a code as sent for onBackPressed.
                verifyToken = bean.getValue();
                countDownHelper.start();
                codeSent = true;
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.sendRegisterCheckCode(phoneEdit.getText().toString().trim(), callback);
                break;
            case 2:
                app.api.misc.AccountApi.sendUpdateCheckCode(phoneEdit.getText().toString().trim(), callback);
                break;
            case 3:
                app.api.account.AccountApi.sendUpdateCheckCode(phoneEdit.getText().toString().trim(), callback);
                break;
            case 4:
                app.network.api.user.UserApi.sendUpdateCheckCode(phoneEdit.getText().toString().trim(), callback);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
                break;
        }
    }

    /**
     * Resets the button to the flat colour first, then returns at the first unmet condition: an
     * empty phone or code, or either password shorter than 6 characters. Only when every check
     * passes does it make the button clickable and apply the drawable background.
     */
    private void updateSubmitState() {
        submitButton.setBackgroundColor(Color.parseColor("#26E06A48"));
        if (phoneEdit.length() <= 0) {
            return;
        } else if (codeEdit.length() <= 0) {
            return;
        } else if (pwdEdit.length() < 6) {
            return;
        } else if (pwdAgainEdit.length() < 6) {
            return;
        }
        submitButton.getRKViewAnimationBase().setOnClickable(true);
        submitButton.setBackgroundResource(R.drawable.bg_o_y);
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by the interface and
     * left empty.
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
            updateSubmitState();
        }
    };

    @Override
    public void onBackPressed() {
        // With a code issued, leaving asks for confirmation. Confirming clears codeSent and calls
        // onBackPressed again, which now reaches super and closes the screen.
        if (codeSent) {
            new ConfirmDialog(activity).setTitle(getString(R.string.prompt_message))
                    .setMessage("是否确定退出此次操作？")
                    .setConfirmListener(v -> {
                        codeSent = false;
                        onBackPressed();
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);

        // Read before init and initView so that initView can prefill the phone field.
        initialPhone = getIntent().getStringExtra("phone");

        init();
        initView();
    }
}
