/*
 * Screen for requesting account cancellation. The submit button opens a confirm dialog that cannot
 * be dismissed by tapping outside it, and confirming calls submitCancellation. That method picks
 * an API by AppFlavor value. Success opens CancellationSuccessActivity with an empty reason. Three
 * specific error codes open the same screen with the server message as the reason, and any other
 * error is shown as a toast.
 */
package com.soltatro.library.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import app.dialog.LoadingDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.network.api.user.UserApi;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.Throttle;

public class CancellationUserActivity extends BaseAnalyticsActivity {

    private void initView() {
        ImageView backView = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        Button submitBut = (RKAnimationButton) findViewById(R.id.but);

        backView.setImageResource(R.mipmap.icon_back_black);
        titleView.setText("注销账号");
        titleView.setVisibility(View.VISIBLE);

        backView.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        submitBut.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Only the confirm button calls submitCancellation.
            new ConfirmDialog(activity)
                    .setTitle("是否确认进行账号注销")
                    .setMessage("一旦注销成功将无法挽回，请谨慎操作！")
                    .setConfirmColor("#FF1A1A")
                    .setConfirmText("确认注销")
                    .setCancelable(false)
                    .setOnConfirmListener(v1 -> submitCancellation()).show();
        });
    }

    private void submitCancellation() {
        LoadingDialog.show5(activity, R.string.submit);

        ResultCallback<Object> call = new ResultCallback<Object>() {
            @Override
            public void onError(String errorCode, String message, Object data) {
                // Dismisses the loading dialog before choosing between the result screen and a
                // toast.
                LoadingDialog.dismiss();
                // 这些错误码表示账号暂不能注销，跳转结果页展示原因
                if (errorCode.equals("10601006")
                        || errorCode.equals("80101001")
                        || errorCode.equals("80301001")) {
                    // The server message becomes the reason. For example, code 80101001 with
                    // message M opens the result page showing M under the refusal text.
                    CancellationSuccessActivity.start(activity, message);
                } else {
                    ToastUtil.show(activity,  message);
                }
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // An empty string makes the result screen take its success branch.
                CancellationSuccessActivity.start(activity, "");
            }
        };

        // Flavors 1 and 5 share one API, flavor 4 uses UserApi and flavor 2 another API. Any other
        // flavor dismisses the dialog and shows a toast.
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.accountmobile.AccountApi.cancelUser(call);
                break;
            case 4:
                UserApi.cancellationUser(call);
                break;
            case 2:
                app.api.misc.AccountApi.cancelAccount(call);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "无此功能");
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CancellationUserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout before initView looks up its views.
        setContentView(R.layout.activity_cancellation);
        initView();
    }
}
