/*
 * Uses RKAppManager's record of live activities to decide whether to resume MainActivity or to go
 * through OpenAccessActivity. It then finishes at once, so it never stays in the back stack.
 */
package com.app.djartisan.ui.thread;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ruking.frame.library.base.RKAppManager;

/**
 * The application's home class (CrashApplication.getHomeClass): brings the running shell to the
 * front, or starts the app from its launch gate when the shell is not alive, and closes itself.
 */
public class TaskRootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (RKAppManager.getAppManager().isActivity(MainActivity.class)) {
            intent = new Intent(this, MainActivity.class);
            // REORDER_TO_FRONT moves the existing MainActivity to the top instead of creating a
            // second instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = new Intent(this, OpenAccessActivity.class);
        }
        startActivity(intent);
        // Finishing right after the start call means pressing back never returns to this empty
        // activity.
        finish();
    }
}
