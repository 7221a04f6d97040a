/*
 * Result screen for an account cancellation request. The "data" extra decides the outcome: empty
 * or missing means the cancellation succeeded, and any other text is a reason the account could
 * not be cancelled, shown under a failure message. Leaving the screen also closes
 * CancellationUserActivity. After a success, leaving also logs out and clears the cached user
 * name.
 */
package com.soltatro.library.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.library.R;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.base.RKAppManager;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

public class CancellationSuccessActivity extends BaseAnalyticsActivity {

    /**
     * Null and empty are treated the same, since every check uses TextUtils.isEmpty.
     */
    private String reason;

    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, CancellationSuccessActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    private void initView() {
        ImageView backView = findViewById(R.id.back);
        TextView titleView = findViewById(R.id.title);
        ImageView imageView = findViewById(R.id.image);
        TextView msgView = findViewById(R.id.msg);
        TextView reasonView = findViewById(R.id.reason);
        AutoLinearLayout layoutView = findViewById(R.id.layout);

        backView.setImageResource(R.mipmap.icon_back_black);
        titleView.setText("注销账号");
        titleView.setVisibility(View.VISIBLE);

        backView.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        // The reason layout appears only in the failure case, together with the second icon and
        // the refusal message.
        if (TextUtils.isEmpty(reason)) {
            layoutView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.icon_succeed);
            msgView.setText("账号注销成功");
        } else {
            layoutView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.icon_succeed2);
            msgView.setText("抱歉，由于以下原因，账号无法注销");
            reasonView.setText(reason);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes the request screen too, so going back does not return to the cancellation form.
        RKAppManager.getAppManager().finishActivity(CancellationUserActivity.class);
        // Logs out and blanks the cached user name only after a success; a refusal leaves the
        // session as it was.
        if (TextUtils.isEmpty(reason)) {
            LoginManager.logout();
            LoginCache.getInstance().setUserName("");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cancellationstate);
        // Read before initView, which branches on it.
        reason = getIntent().getStringExtra("data");
        initView();
    }
}
