/*
 * Lets the user view messages from a conversation, starting at an anchor message, and forward them
 * to one chosen buddy. start passes the anchor, count and start index as extras. onCreate parses
 * them, builds the header and list, then asks MsgService for up to amount newer messages from the
 * anchor. The query callback appends only forwardable messages to the adapter's list and scrolls
 * to the message at the start index. The forward menu opens contact selection with request code 1;
 * its result shows a confirm dialog, and on confirm the sorted adapter items are forwarded and the
 * sent message is returned to the caller as the activity result.
 */
package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.message.uikit.business.session.helper.SessionHelper;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import com.app.djartisan.dialog3.ConfirmDialog;
import lib.common.app.im.uikit.business.session.module.MessageForwarder;
import lib.common.app.im.uikit.business.session.module.MessagePanel;
import lib.common.app.im.uikit.business.session.module.MessagePanelListener;
import lib.common.app.im.uikit.business.session.module.list.MessageSelectAdapter;
import app.util2.Throttle;
import app.im.kit.core.UserInfoCache;
import lib.common.app.im.uikit.common.callback.MessageSendCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息选择（转发）
 */
public class MsgSelectActivity extends BaseAnalyticsActivity {

    /**
     * Anchor message from the "start" extra; null when the activity was started without an anchor.
     */
    private IMMessage startMessage;
    /**
     * Maximum number of messages requested from MsgService; 0 when no extras were passed.
     */
    private int amount;
    /**
     * Copied from the anchor's session type; it stays null without an anchor and is handed to
     * MessagePanel as it is.
     */
    private SessionTypeEnum sessionType;
    /**
     * Index of the start message within the raw query result; MessageQueryCallback compares it
     * with the loop index over the returned messages, not with positions in the filtered item
     * list.
     */
    private int from;


    /**
     * startIndex is stored under "from" and later read as the index of the starting message.
     * Extras are added only when anchor is non-null; without them parseArguments returns early
     * and from, amount and startMessage keep their defaults.
     */
    public static void start(int requestCode, Activity from, IMMessage anchor, int amount, int startIndex) {
        Intent intent = new Intent();
        if (anchor != null) {
            intent.putExtra("from", startIndex);
            intent.putExtra("start", anchor);
            intent.putExtra("amount", amount);
        }
        intent.setClass(from, MsgSelectActivity.class);
        // If an instance already exists in the task, the activities above it are cleared and that
        // instance is brought forward instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivityForResult(intent, requestCode);
    }

    private void parseArguments() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // getInt returns 0 for a missing key, so a bundle without "from" makes the first queried
        // message the scroll target.
        from = bundle.getInt("from");
        startMessage = (IMMessage) bundle.getSerializable("start");
        if (startMessage != null) {
            sessionType = startMessage.getSessionType();
        }
        amount = bundle.getInt("amount");
    }

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView centerTitle = (TextView) findViewById(R.id.title);
        TextView menuText = (TextView) findViewById(R.id.menuText);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            onBackPressed();
        });

        centerTitle.setText("消息记录");
        centerTitle.setVisibility(View.VISIBLE);
        menuText.setText("转发");
        menuText.setVisibility(View.VISIBLE);
        menuText.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            ContactSelectActivity.SelectParams selectOptions = new ContactSelectActivity.SelectParams();
            selectOptions.title = "个人";
            //选择类型
            selectOptions.type = ContactSelectActivity.ContactType.BUDDY;
            //是否多选?
            selectOptions.multiSelect = false;
            //最大选择人数
            selectOptions.maxCount = 1;
            // Request code 1 comes back through onActivityResult, which sends codes 1 and 2 to
            // handleForwardResult.
            UserInfoCache.openContactSelect(this, selectOptions, 1);
        });


        recyclerView = (RecyclerView) findViewById(R.id.rv_msg_selector);
        LinearLayoutManager messageListViewLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(messageListViewLayoutManager);
        // Asks parent views not to intercept touch events on the list.
        recyclerView.requestDisallowInterceptTouchEvent(true);
        // disable OverScroller
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // The panel is built for the current user's account and the anchor's session type; its
        // listener answers not selectable and does nothing on clicks or loads.
        MessagePanel messagePanel = new MessagePanel(this, UserInfoCache.getCurrentAccount(), sessionType, new MessagePanelListener() {
            @Override
            public boolean isSelectable() {
                return false;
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
        // create adapter
        adapter = new MessageSelectAdapter(recyclerView, null, messagePanel);
        adapter.setOnItemCheckedListener(new MessageSelectAdapter.OnItemCheckListener() {
            @Override
            public void onCheckChanged(int position, Boolean addStatus) {
                List<IMMessage> messages = adapter.getItems();
                if (messages != null && !messages.isEmpty() && position >= 0) {
                    IMMessage m = messages.get(position);
                    // Returns early when the state already matches, so a row is redrawn only when
                    // its checked state really changes.
                    if (m.isChecked() == addStatus) {
                        return;
                    }
                    m.setChecked(addStatus);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private class MessageQueryCallback implements RequestCallback<List<IMMessage>> {

        @Override
        public void onSuccess(List<IMMessage> messages) {
            int count = messages.size();
            // New messages are appended straight to the adapter's own list, so the adapter shows
            // them once it is notified.
            List<IMMessage> items = adapter.getItems();
            scrollPosition = -1;

            for (int i = 0; i < count; i++) {
                IMMessage m = messages.get(i);
                // At index from, the current item count is recorded, which is the position the
                // next forwardable message will take. Example: from = 2, with messages 0, 1 and 2
                // all forwardable, gives two items at i = 2, so scrollPosition = 2. If the message
                // at from is not forwardable, the recorded position belongs to the next
                // forwardable message added after it.
                if (i == from) {
                    scrollPosition = items.size();
                }

                if (SessionHelper.getInstance().isForwardable(m)) {
                    // Every message added to the list starts unchecked.
                    m.setChecked(false);
                    items.add(m);
                }
            }

            // 未找到起始消息，默认滚动到最底部
            if (scrollPosition == -1) {
                // This gives -1 when no message was added; the scroll below clamps that to 0 with
                // Math.max.
                scrollPosition = items.size() - 1;
            }

            if (adapter != null) {
                // Notifying the adapter and scrolling are posted to the main thread, because views
                // must be changed there.
                runOnUiThread(() -> {
                    adapter.notifyDataSetChanged();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager == null) {
                        recyclerView.scrollToPosition(scrollPosition);
                    } else {
                        linearLayoutManager.scrollToPosition(Math.max(0, scrollPosition));
                    }
                });
            }
        }

        @Override
        public void onFailed(int code) {

        }

        @Override
        public void onException(Throwable exception) {

        }
    }

    private void handleForwardResult(int requestCode, int resultCode, final @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            // Continues only for an OK result with data. The first name in "result_name" appears
            // in the dialog, and cancelling finishes without setting a result here. On confirm,
            // all adapter items are sorted by SessionHelper and forwarded: code 1 forwards as P2P,
            // code 2 as Team, and any other code does nothing.
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            final ArrayList<String> contactNameList = data.getStringArrayListExtra("result_name");
            confirmDialog.setTitle("确认转发")
                    .setMessage("确认转发给" + contactNameList.get(0) + "?")
                    .setCancelListener(v -> finish())
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<IMMessage> msg = SessionHelper.getInstance().sortMessages(adapter.getItems());
                            switch (requestCode) {
                                case 1:
                                    MessageForwarder.forwardMessages(msg, true, new P2PForwardCallback());
                                    break;
                                case 2:
                                    MessageForwarder.forwardMessages(msg, true, new TeamForwardCallback());
                                    break;
                            }
                        }

                        // Only onSend is overridden; failure and exception callbacks keep the
                        // empty bodies from ForwardCallback.
                        class P2PForwardCallback extends ForwardCallback {

                            @Override
                            public void onSend(IMMessage netIMMessage) {
                                forward(SessionTypeEnum.P2P, netIMMessage);
                            }
                        }

                        class TeamForwardCallback extends ForwardCallback {

                            @Override
                            public void onSend(IMMessage netIMMessage) {
                                forward(SessionTypeEnum.Team, netIMMessage);
                            }
                        }

                        // Puts the sent message under "data" and the numeric session type under
                        // "type" in the same Intent that came back from contact selection, returns
                        // it as the OK result and closes the screen.
                        private void forward(SessionTypeEnum type, IMMessage message) {
                            data.putExtra("data", message);
                            data.putExtra("type", type.getValue());
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }).show();
        }

    }

    /**
     * Builds an empty message at the anchor's session id and time, then queries up to amount
     * messages in the newer direction from it. Without an anchor, the query uses an empty session
     * id, session type None and time 0.
     */
    private void queryMessages(IMMessage anchor, int amount, RequestCallback<List<IMMessage>> callback) {
        String anchorId = "";
        SessionTypeEnum sessionType = SessionTypeEnum.None;
        long time = 0;

        if (anchor != null) {
            anchorId = anchor.getSessionId();
            sessionType = anchor.getSessionType();
            time = anchor.getTime();
        }
        IMMessage message = MessageBuilder.createEmptyMessage(anchorId, sessionType, time);
        NIMClient.getService(MsgService.class).queryMessageListEx(message, QueryDirectionEnum.QUERY_NEW, amount, true)
                .setCallback(callback);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_msg_select);
        // Arguments must be parsed before initView, which passes sessionType to MessagePanel, and
        // before the query, which uses startMessage and amount.
        parseArguments();
        initView();
        // The query runs after initView because its callback writes into the adapter and scrolls
        // the list created there.
        queryMessages(startMessage, amount, new MessageQueryCallback());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 || requestCode == 2) {
            handleForwardResult(requestCode, resultCode, data);
        }
    }

    /**
     * Gives every MessageSendCallback method an empty body, so subclasses override only the
     * callbacks they need.
     */
    public static class ForwardCallback implements MessageSendCallback {

        @Override
        public void onSend(IMMessage message) {

        }

        @Override
        public void onException(Throwable exception) {

        }

        @Override
        public void onFailed(int code) {

        }
    }

    /**
     * Created in initView and used later by the query callback and by the forward dialog.
     */
    private MessageSelectAdapter adapter;

    private RecyclerView recyclerView;

    // scroll to this message after loaded
    private int scrollPosition = 0;

}
