package lib.common.app.im.uikit.business.session.module.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.soltatro.library.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import app.util2.KeyboardUtils;
import lib.common.app.im.uikit.business.session.module.MessagePanel;

/**
 * The messages of one session, oldest at the top, in the list of the root view (messageListView).
 * With sendable the input bar under it sends the typed text to the session; with followNew,
 * messages of the session that arrive or are sent elsewhere while it is shown are added at the
 * bottom. The panel's listener hides the messages it filters, hears taps on a message and is told
 * when the load starts and ends.
 */
public class MessageHistoryPanel {
    private static final int LOAD_LIMIT = 100;

    private final MessagePanel panel;
    private final boolean followNew;
    private final RecyclerView listView;
    private final EditText inputView;
    private final List<IMMessage> items = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Observer<List<IMMessage>> receiveObserver = this::addNewMessages;
    private final Observer<IMMessage> statusObserver = message -> {
        List<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        addNewMessages(messages);
    };

    public MessageHistoryPanel(MessagePanel panel, View rootView, boolean sendable, boolean followNew) {
        this.panel = panel;
        this.followNew = followNew;
        listView = rootView.findViewById(R.id.messageListView);
        listView.setLayoutManager(new LinearLayoutManager(panel.activity));
        listView.setAdapter(adapter);
        inputView = rootView.findViewById(R.id.editTextMessage);
        rootView.findViewById(R.id.messageInputBar).setVisibility(sendable ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> sendText());
        if (followNew) {
            observe(true);
        }
        loadMessages();
    }

    /**
     * A screen opened from the list may have sent messages to this session (a forward), so the
     * list is read again when it returns.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            loadMessages();
        }
    }

    /** The screen is being left: the keyboard opened for the input bar goes away. */
    public void onExit() {
        KeyboardUtils.hideKeyboardForView(inputView);
    }

    public void release() {
        if (followNew) {
            observe(false);
        }
    }

    private void observe(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(receiveObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    /** The newest messages of the session up to now, oldest first. */
    private void loadMessages() {
        panel.listener.onLoadStart();
        IMMessage anchor = MessageBuilder.createEmptyMessage(panel.account, panel.sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        items.clear();
                        for (IMMessage message : messages) {
                            if (!panel.listener.filterMessage(message)) {
                                items.add(message);
                            }
                        }
                        showLoaded();
                    }

                    @Override
                    public void onFailed(int code) {
                        panel.listener.onLoadFinish();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        panel.listener.onLoadFinish();
                    }
                });
    }

    private void showLoaded() {
        panel.activity.runOnUiThread(() -> {
            adapter.notifyDataSetChanged();
            scrollToBottom();
            panel.listener.onLoadFinish();
        });
    }

    private void sendText() {
        String text = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(panel.account, panel.sessionType, text);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                inputView.setText("");
                List<IMMessage> messages = new ArrayList<>();
                messages.add(message);
                addNewMessages(messages);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /** Adds the messages of this session that the list does not hold yet. */
    private void addNewMessages(List<IMMessage> messages) {
        panel.activity.runOnUiThread(() -> {
            boolean added = false;
            for (IMMessage message : messages) {
                if (isOfSession(message) && !contains(message) && !panel.listener.filterMessage(message)) {
                    items.add(message);
                    added = true;
                }
            }
            if (added) {
                adapter.notifyDataSetChanged();
                scrollToBottom();
            }
        });
    }

    private boolean isOfSession(IMMessage message) {
        return message.getSessionType() == panel.sessionType && TextUtils.equals(message.getSessionId(), panel.account);
    }

    private boolean contains(IMMessage message) {
        for (IMMessage item : items) {
            if (item.isTheSame(message)) {
                return true;
            }
        }
        return false;
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** One row a message: the text in a bubble, on the right when it was sent from here. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            int padding = AutoUtils.getPercentWidthSize(24);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView text = new TextView(parent.getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMMessage message = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            TextView text = (TextView) row.getChildAt(0);
            boolean mine = message.getDirect() == MsgDirectionEnum.Out;
            row.setGravity(mine ? Gravity.END : Gravity.START);
            text.setBackgroundColor(mine ? Color.parseColor("#C8E6C9") : Color.parseColor("#EEEEEE"));
            text.setTextColor(Color.parseColor("#232323"));
            text.setText(message.getContent());
            row.setOnClickListener(v -> panel.listener.onMessageClick(message));
        }
    }
}
