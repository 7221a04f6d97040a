/*
 * Opens the debug screen from a hidden tap sequence. When the developer flag is set, a click opens
 * the screen directly, subject to Throttle.tryAcquire. Otherwise clicks are counted, and the final
 * click either opens the screen at once in debug mode or asks for a password that a
 * flavor-specific API must verify first. Each click casts the view's context to Activity.
 */
package app.ui.debug;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.debug.activity.DebugActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.library.R;
import com.ruking.frame.library.view.ToastUtil;

import app.config.AppEnvironment;
import app.dialog.InputDialog;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.Throttle;

public class DebugEntryClickListener implements View.OnClickListener {

    /**
     * Counted clicks, held per listener instance and reset after each trigger.
     */
    private int clickCount = 0;

    /**
     * Sets the developer flag first, so later clicks take the direct path in onClick.
     */
    private void openDebugActivity(Activity activity) {
        DebugCache.getInstance().setDeveloper(true);
        AppEnvironment.configureLogging();
        DebugActivity.start(activity);
    }

    private void submitDebugPassword(InputDialog inputDialog, String password) {
        LoadingDialog.show(inputDialog.getContext(), R.string.submit);
        ResultCallback<ReturnString> callback = new ResultCallback<ReturnString>() {
            @Override
            public void onError(String code, String message, Object json) {
                LoadingDialog.dismiss();
                ToastUtil.show(inputDialog.getContext(), message);
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> resultBean) {
                LoadingDialog.dismiss();
                // Saves the server's value as the developer time; the input dialog closes only on
                // success, so after an error it stays open for a retry.
                DebugCache.getInstance().setDeveloperTime(resultBean.getData().getValue());
                openDebugActivity((Activity) inputDialog.getContext());
                inputDialog.dismiss();
            }
        };
        // Flavors 1 and 5 call the same DebugApi; each case passes the same callback.
        switch (AppFlavor.getFlavor()) {
            case 1:
                app.api.debug.DebugApi.verifyPassword(password, callback);
                break;
            case 2:
                app.api.debug2.DebugPasswordApi.verifyPassword(password, callback);
                break;
            case 3:
                app.api.debug3.DebugApi.verifyPassword(password, callback);
                break;
            case 4:
                app.network.api.debug.DebugApi.verifyPassword(password, callback);
                break;
            case 5:
                app.api.debug.DebugApi.verifyPassword(password, callback);
                break;
        }


    }

    @Override
    public void onClick(View v) {
        if (DebugCache.getInstance().isDeveloper()) {
            if (!Throttle.tryAcquire()) {
                return;
            }
            openDebugActivity((Activity) v.getContext());
            return;
        }

        // When this returns true for the 5000 ms interval, the count drops to zero and the click
        // does nothing else.
        if (Throttle.tryAcquireWithInterval(5 * 1000)) {
            clickCount = 0;
            return;
        }

        // 连续点击多次后进入开发者设置
        if (clickCount <= 6) {
            ++clickCount;
            return;
        }

        // Worked trace: clicks with counts 0 to 6 pass silently and leave the count at 7; the next
        // three clicks show 3, 2 and 1 remaining steps; the eleventh counted click finds 10 and
        // goes on.
        if (clickCount < 10) {
            ToastUtil.show(v.getContext(), "还有" + (10 - clickCount) + "步进入开发者设置");
            ++clickCount;
            return;
        }
        clickCount = 0;

        if (DebugCache.getInstance().isDebugMode()) {
            // In debug mode the stored developer time is cleared and no password is asked for.
            DebugCache.getInstance().setDeveloperTime(null);
            openDebugActivity((Activity) v.getContext());
        } else {

            new InputDialog(v.getContext()) {
                @Override
                protected void onConfirm(String input) {
                    DebugEntryClickListener.this.submitDebugPassword(this, input);
                }
            }
                    .setTitle("Debug密码验证")
                    .setHint("请输入Debug密码")
                    .setCancelable(false)
                    .setTransformationMethod(PasswordTransformationMethod.getInstance())
                    .show();

        }

    }
}
