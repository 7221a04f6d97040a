/*
 * Hosts a message history panel for one conversation. start packs the account and session type
 * into extras. onCreate sets up the header, parses those extras and builds a MessagePanel whose
 * listener answers selectable and filters nothing. It then wraps that panel in a
 * MessageHistoryPanel placed into frameLayoutContentPlace. After that, the activity forwards
 * activity results to the panel, tells it to exit after back and releases it on destroy.
 */
package com.soltatro.framework.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import lib.common.app.im.uikit.business.session.module.MessagePanel;
import lib.common.app.im.uikit.business.session.module.MessagePanelListener;
import lib.common.app.im.uikit.business.session.module.list.MessageHistoryPanel;
import app.util2.Throttle;

/**
 * 聊天记录查询界面
 */
public class MessageHistoryActivity extends BaseAnalyticsActivity {

    // extras
    private static final String EXTRA_ACCOUNT = "EXTRA_DATA_ACCOUNT";
    /**
     * The session type travels as a Serializable extra and is cast back to SessionTypeEnum in
     * parseIntent.
     */
    private static final String EXTRA_SESSION_TYPE = "EXTRA_DATA_SESSION_TYPE";

    // data
    private String account;
    private SessionTypeEnum sessionType;

    /**
     * Created at the end of onCreate and used afterwards by the result, back and destroy
     * callbacks.
     */
    private MessageHistoryPanel panel;


    /**
     * Builds an explicit intent carrying the two extras that parseIntent reads back.
     */
    public static void start(Context context, String account, SessionTypeEnum sessionType) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        intent.setClass(context, MessageHistoryActivity.class);
        context.startActivity(intent);
    }

    protected void parseIntent() {
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (panel != null) {
            panel.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The panel is told to exit only after the default back handling has run.
        panel.onExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_history_activity);

        ImageView back = (ImageView) findViewById(R.id.back);
        TextView centerTitle = (TextView) findViewById(R.id.title);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });

        centerTitle.setText("消息记录");
        centerTitle.setVisibility(View.VISIBLE);

        // Extras must be parsed before the MessagePanel is built, because the panel takes account
        // and sessionType as arguments.
        parseIntent();

        MessagePanel messagePanel = new MessagePanel(this, account, sessionType, new MessagePanelListener() {
            @Override
            public boolean isSelectable() {
                return true;
            }

            @Override
            public boolean filterMessage(IMMessage message) {
                return false;
            }

            @Override
            public void onMessageClick(IMMessage message) {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinish() {

            }
        });
        // frameLayoutContentPlace is not declared here; it comes from the base activity and is
        // where the history panel is placed.
        panel = new MessageHistoryPanel(messagePanel, frameLayoutContentPlace, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the panel after the base class has finished its own teardown.
        panel.release();
    }
}
