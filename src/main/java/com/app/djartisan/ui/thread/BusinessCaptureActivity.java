/*
 * Barcode capture screen that reports its decoded text through EventBus instead of an activity
 * result. startCapture puts requestCode 8277 in the intent; handleDecode reads it back (0 if
 * absent), posts an event pairing that code with the trimmed, recoded text, and closes the screen
 * with onBackPressed.
 */
package com.app.djartisan.ui.thread;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.acker.simplezxing.activity.CaptureActivity;
import com.google.zxing.Result;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.utils.RKWindowUtil;

import org.greenrobot.eventbus.EventBus;

import app.util2.EventFactory;

public class BusinessCaptureActivity extends CaptureActivity {

    public static void startCapture(Activity context) {
        Intent intent = new Intent(context, BusinessCaptureActivity.class);
        intent.putExtra("requestCode", 8277);
        context.startActivity(intent);
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.BOTTOM;
    }

    @Override
    public void handleDecode(Result rawResult) {
        super.handleDecode(rawResult);
        String text = recode(rawResult.getText().trim());
        // A null from recode is sent as an empty string, so subscribers never receive null.
        EventBus.getDefault().post(EventFactory.createWithObject(getIntent().getIntExtra("requestCode", 0), text == null ? "" : text));
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSlider();
        RKWindowUtil.setStatusBarFontIconDark(activity, true);
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public boolean toggleOverridePendingTransition() {
        return true;
    }
}
