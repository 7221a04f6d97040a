/*
 * Screen for adding a friend by phone number that validates the typed text and switches the panels
 * shown. Each text change restarts a 300 ms delay on delayHandler. When the delay ends, updateHint
 * shows nothing for empty input, the invalid hint for a number that fails checkPhoneNumber, or the
 * ok layout.
 */
package com.soltatro.framework.message.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.utils.RKProjectUtil;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

public class FriendsAddActivity extends BaseAnalyticsActivity {
    private ClearWriteEditText searchEdit;
    private AutoLinearLayout addLayout;
    private ScrollView okLayout;
    private AutoLinearLayout invalidHintLayout;
    private void initView() {
        searchEdit = (ClearWriteEditText) findViewById(R.id.search);
        addLayout = (AutoLinearLayout) findViewById(R.id.addlyout);
        okLayout = (ScrollView) findViewById(R.id.ok_layout);
        invalidHintLayout = (AutoLinearLayout) findViewById(R.id.layout1004);
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        title.setText("添加新朋友");
        title.setVisibility(View.VISIBLE);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending message before posting a new one debounces input: typing
                // three digits quickly posts three times, but only the last survives and fires 300
                // ms after the final keystroke.
                delayHandler.removeMessages(1);
                delayHandler.sendEmptyMessageDelayed(1, 300);
            }
        });

        // Sets the initial state; with empty text both panels are hidden.
        updateHint();
    }

    private void updateHint(){
        // The text is trimmed first, so input made only of spaces counts as empty.
        if ( TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            okLayout.setVisibility(View.GONE);
            invalidHintLayout.setVisibility(View.GONE);
        } else if (!new RKProjectUtil().checkPhoneNumber(searchEdit.getText().toString().trim())) {
            okLayout.setVisibility(View.GONE);
            invalidHintLayout.setVisibility(View.VISIBLE);
        } else {
            okLayout.setVisibility(View.VISIBLE);
            invalidHintLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateHint();
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendsadd);
        initView();
    }

}
