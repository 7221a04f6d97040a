package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chat.message.attachment.MultiForwardAttachment;
import app.util2.Throttle;

/**
 * 聊天记录: opens a merged-forward message (MultiForwardItem). The title names the session the
 * records came from, and the list shows the records the message carries (sender: text), read from
 * its attachment the way the chat bubble reads them. startNested opens a merged-forward message
 * found inside this screen.
 */
public class WatchMultiForwardActivity extends BaseAnalyticsActivity {

    private static final String EXTRA_MESSAGE = "EXTRA_DATA_MESSAGE";

    public static void start(int requestCode, Activity activity, IMMessage message) {
        activity.startActivityForResult(createIntent(activity, message), requestCode);
    }

    public static void startNested(Activity activity, IMMessage message) {
        activity.startActivity(createIntent(activity, message));
    }

    private static Intent createIntent(Activity activity, IMMessage message) {
        Intent intent = new Intent(activity, WatchMultiForwardActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_watch_multi_forward_activity);
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ListView recordList = findViewById(R.id.record_list);
        TextView emptyText = findViewById(R.id.empty_text);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });
        title.setVisibility(View.VISIBLE);

        String sessionName = "";
        List<String> records = new ArrayList<>();
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        if (message != null && message.getAttachment() != null) {
            try {
                JSONObject json = new JSONObject(message.getAttachment().toJson(false));
                JSONObject data = TextUtils.isEmpty(json.optString("data")) ? json : json.optJSONObject("data");
                MultiForwardAttachment attachment = new MultiForwardAttachment();
                attachment.parseData(data);
                sessionName = attachment.getSessionName();
                addRecord(records, attachment.getFirstSender(), attachment.getFirstMessage());
                addRecord(records, attachment.getSecondSender(), attachment.getSecondMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        title.setText(String.format(Locale.CHINA, "%s的聊天记录", sessionName == null ? "" : sessionName));
        recordList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, records));
        emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static void addRecord(List<String> records, String sender, String text) {
        if (!TextUtils.isEmpty(sender)) {
            records.add(String.format(Locale.CHINA, "%s: %s", sender, text == null ? "" : text));
        }
    }
}
