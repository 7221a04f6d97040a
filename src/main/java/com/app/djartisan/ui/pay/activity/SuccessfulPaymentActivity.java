/*
 * Shows 支付成功 or 支付失败 according to the boolean extra. The done button closes the screen through
 * finish, which posts the event before closing.
 */
package com.app.djartisan.ui.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;

import app.util2.EventFactory;
import app.util2.Throttle;

import org.greenrobot.eventbus.EventBus;

/**
 * The outcome of a payment made from PayDialogActivity (success or failure). Leaving it refreshes
 * the balance (660032).
 */
public class SuccessfulPaymentActivity extends BaseAnalyticsActivity {

    public static void launch(Activity activity, boolean success) {
        Intent intent = new Intent(activity, SuccessfulPaymentActivity.class);
        intent.putExtra("success", success);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_payment);
        // A missing extra defaults to false, so a launch without it shows the failure text.
        boolean success = getIntent().getBooleanExtra("success", false);
        TextView state = findViewById(R.id.pay_state);
        state.setText(success ? "支付成功" : "支付失败");
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Taps that Throttle refuses are ignored, so a fast double tap does not call finish
            // twice.
            if (Throttle.tryAcquire()) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Because the post is in finish rather than in the click handler, every call to finish
        // sends the event, not only the done button's.
        EventBus.getDefault().post(EventFactory.create(660032));
        super.finish();
    }
}
