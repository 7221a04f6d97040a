/*
 * Shows a modal captcha dialog over the app's current activity. It fetches an image, lets the user
 * type the code, and sends the code with bizKey for verification. Success is reported to
 * onVerifySuccess, and a user close or a missing activity is reported to onDismissed. The
 * constructor builds and shows the dialog at once. Every server call is chosen by the build
 * flavor, and flavors 1 and 5 share one account API.
 */
package app.captcha;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.startup.AppFlavor;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.Throttle;
import app.util2.codec.Base64Util;

public abstract class CaptchaDialog {

    private final String bizKey;

    /**
     * Taken once from BaseApplication at construction; null means no dialog is built.
     */
    private final Activity activity;

    /**
     * Assigned, along with the three view fields below, only in setupView, so all four stay null
     * when no activity was available.
     */
    private RKDialog dialog;

    private ImageView codeImage;

    private EditText codeInput;

    private RKAnimationButton submitButton;

    /**
     * May run from inside the constructor when no activity is current, before a subclass's own
     * constructor body has run, so an override should not rely on the subclass's fields then.
     */
    protected abstract void onDismissed();

    protected abstract void onVerifySuccess();

    protected CaptchaDialog(String bizKey) {
        this.bizKey = bizKey;
        this.activity = BaseApplication.getInstance().getCurrentActivity();
        setupView();
    }

    /**
     * Reads the input text at the moment of the call and sends it with bizKey to the flavor's
     * check endpoint; both callback paths close the loading overlay.
     */
    private void verifyCode() {
        LoadingDialog.show(activity, R.string.verify);
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
                // A failed check also requests a new image and leaves the dialog open for another
                // try.
                loadCaptchaImage();
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                // The loading overlay and then the captcha dialog close before the toast, so
                // onVerifySuccess runs with both closed.
                dialog.dismiss();
                if (AppFlavor.getFlavor() != 1 && AppFlavor.getFlavor() != 5) {
                    ToastUtil.show(activity, "");
                } else {
                    ToastUtil.show(activity, "");
                }
                onVerifySuccess();
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.checkCaptcha(bizKey, codeInput.getText().toString(), callback);
                break;
            case 2:
                app.api.misc.AccountApi.checkCaptchaCode(bizKey, codeInput.getText().toString(), callback);
                break;
            case 3:
                app.api.account.AccountApi.checkCaptchaCode(bizKey, codeInput.getText().toString(), callback);
                break;
            case 4:
                app.network.api.user.UserApi.checkCaptchaCode(bizKey, codeInput.getText().toString(), callback);
                break;
        }
    }

    /**
     * Requests a captcha image from the flavor's endpoint; any failure, including those raised in
     * onSuccess below, shows the default placeholder image.
     */
    private void loadCaptchaImage() {
        ResultCallback<ReturnString> callback = new ResultCallback<ReturnString>() {
            @Override
            public void onError(String code, String message, Object data) {
                codeImage.setImageResource(R.mipmap.default_image);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> resultBean) {
                ReturnString captchaImage = resultBean.getData();
                if (captchaImage == null) {
                    // Missing data goes through onFailCode, which ResultCallback routes via onFail
                    // to this callback's onError, so the placeholder image is shown.
                    onFailCode("");
                    return;
                }

                // The value is split, and only its element at index 1 is Base64-decoded into image
                // bytes.
                byte[] buffer = Base64Util.decode(captchaImage.getValue().split("")[1]);
                Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                if (bitmap == null) {
                    onFailCode("");
                    return;
                }
                codeImage.setImageBitmap(bitmap);
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.getCaptcha(callback);
                break;
            case 2:
                app.api.misc.AccountApi.getCaptcha(callback);
                break;
            case 3:
                app.api.account.AccountApi.getCaptcha(callback);
                break;
            case 4:
                app.network.api.user.UserApi.getCaptcha(callback);
                break;
        }
    }

    /**
     * Enables submit only for at least four characters, so "12" keeps it disabled and "1234"
     * enables it; a null input view or null text counts as empty.
     */
    private void updateSubmitState() {
        String text = codeInput != null && codeInput.getText() != null ? codeInput.getText().toString() : "";
        if (text.isEmpty() || text.length() < 4) {
            submitButton.setEnabled(false);
            if (AppFlavor.getFlavor() == 2) {
                submitButton.setBackgroundColor(Color.parseColor(""));
            } else {
                submitButton.setBackgroundColor(Color.parseColor(""));
            }
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(Color.parseColor(""));
        }
    }

    private void setupView() {
        // Without an activity nothing is inflated or shown, and the subclass is told at once
        // through onDismissed.
        if (activity == null) {
            onDismissed();
            return;
        }

        View view;
        // Flavor 2 uses its own layout; both layouts must provide hint, code_et, code_image and
        // code_but, or setting the listeners below throws on a null view.
        if (AppFlavor.getFlavor() == 2) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_captcha_code_artisan, null);
        } else {
            view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_captcha_code, null);
        }
        ImageView hint = view.findViewById(R.id.hint);
        codeInput = view.findViewById(R.id.code_et);
        codeImage = view.findViewById(R.id.code_image);
        submitButton = view.findViewById(R.id.code_but);

        //设置弹框
        dialog = new RKDialog.Builder(this.activity)
                .addProfile(new RKDialogProfile(0xADA677)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(false)
                .setCustomView(view)
                .show();

        // The dialog is built non-cancelable, so this tap and a successful check are the only
        // places in this class that dismiss it; onDismissed runs first.
        hint.setOnClickListener(v -> {
            // Taps for which Throttle.tryAcquire returns false are dropped; the image and submit
            // handlers use the same check.
            if (!Throttle.tryAcquire())
                return;
            onDismissed();
            dialog.dismiss();
        });

        codeImage.setOnClickListener(v -> {
            if (!Throttle.tryAcquire())
                return;
            loadCaptchaImage();
        });

        submitButton.setOnClickListener((View v) -> {
            if (!Throttle.tryAcquire())
                return;
            verifyCode();
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Applies the button state for the initial text before any edit, then requests the first
        // image.
        updateSubmitState();
        loadCaptchaImage();
    }
}
