/*
 * Shows a fixed result page, titled 提现, with a title bar, a message button and a confirm button.
 * start opens it without extras, and initView binds the views and listeners. The back arrow and
 * the confirm button share one listener that leaves through onBackPressed, and the badge view is
 * rebound on each resume.
 */
package com.soltatro.library.ui.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import app.push.support.BadgeManager;
import app.util2.Throttle;

@SuppressLint("NonConstantResourceId")
public class CashOutApplySuccessActivity extends BaseAnalyticsActivity {

    ImageView backButton;
    TextView titleText;
    ImageView menuButton;
    RKAnimationButton confirmButton;
    RKAnimationButton redImage;

    private void initView() {
        confirmButton = findViewById(R.id.but);
        redImage = findViewById(R.id.red_image);
        menuButton = findViewById(R.id.menu01);
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title);

        backButton.setImageResource(R.mipmap.icon_back_black);
        menuButton.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menuButton.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("提现");

        menuButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });

        // One throttled listener serves both the back arrow and the confirm button, so either one
        // closes the page the same way through onBackPressed.
        View.OnClickListener backClick = view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        };

        backButton.setOnClickListener(backClick);
        confirmButton.setOnClickListener(backClick);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CashOutApplySuccessActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out_apply_success);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // redImage is bound to BadgeManager on every resume, so the badge state is refreshed
        // whenever the page returns to the front.
        BadgeManager.bindBadgeView(redImage);
    }
}
