/*
 * Gate in front of AccessActivity. When SettingsCache.isFirstOpen returns false it shows the
 * agreement dialog, then the auto-start notice; confirming the notice calls setFirstOpen and
 * starts AccessActivity. When it returns true AccessActivity starts at once.
 */
package com.app.djartisan.ui.thread;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.AgreementComponent;
import com.soltatro.library.widget.wheelview.AutoStartNoticeDialog;

public class OpenAccessActivity extends AppCompatActivity {
    private Activity activity;

    private void startAccess() {
        startActivity(new Intent(activity, AccessActivity.class));
        // finish keeps this gate off the back stack, so back from the next screen does not return
        // here.
        finish();
    }

    private void showAutoStartNotice() {
        AutoStartNoticeDialog.INSTANCE.show(activity, view->{
            SettingsCache.getInstance().setFirstOpen();
            startAccess();
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_access);
        activity = this;
        if(!SettingsCache.getInstance().isFirstOpen()) {
            AgreementComponent.showAgreementDialog(activity, v -> showAutoStartNotice());
        } else {
            startAccess();
        }
    }
}
