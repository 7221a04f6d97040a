package lib.common.app.im.uikit.business.session.module.list;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.soltatro.framework.message.ui.activity.ContactSelectActivity;
import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.attachment.ArtisanAttachment;
import app.chat.message.attachment.MultiForwardAttachment;
import app.chat.message.attachment.NotificationAttachment;
import app.chat.message.attachment.ProductAttachment;
import app.chat.message.attachment.RewardAttachment;
import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.item.ArtisanRecommendItem;
import app.chat.message.item.LocationItem;
import app.chat.message.item.MessageItemBase;
import app.chat.message.item.MultiForwardItem;
import app.chat.message.item.NotificationItem;
import app.chat.message.item.NotificationMessageItem;
import app.chat.message.item.PictureItem;
import app.chat.message.item.ProductItem;
import app.chat.message.item.RewardItem;
import app.chat.message.item.RobotItem;
import app.chat.message.item.StickerMessageItem;
import app.chat.message.item.TaskMessageItem;
import app.chat.message.item.TextMessageItem;
import app.chat.message.item.TipItem;
import app.chat.message.item.UnknownMessageItem;
import app.chat.message.item.VideoMessageItem;
import app.client.common.chat.message.attachment.StickerAttachment;
import app.client.common.chat.message.attachment.TaskAttachment;
import app.im.kit.support.ChatHelper;
import app.util2.KeyboardUtils;
import lib.common.app.im.uikit.business.session.module.MessagePanel;

/**
 * The messages of one session, oldest at the top, in the list of the root view (messageListView).
 * With sendable the input bar under it sends the typed text to the session; with followNew,
 * messages of the session that arrive or are sent elsewhere while it is shown are added at the
 * bottom. Each message shows through the message item of its kind. The panel's listener hides the
 * messages it filters, hears taps on a message and is told when the load starts and ends.
 */
public class MessageHistoryPanel {
    private static final int LOAD_LIMIT = 100;
    private static final int KIND_UNKNOWN = 0;
    private static final int KIND_TEXT = 1;
    private static final int KIND_PICTURE = 2;
    private static final int KIND_VIDEO = 3;
    private static final int KIND_LOCATION = 4;
    private static final int KIND_NOTIFICATION = 5;
    private static final int KIND_TIP_TEXT = 6;
    private static final int KIND_ROBOT = 7;
    private static final int KIND_ARTISAN = 8;
    private static final int KIND_REWARD = 9;
    private static final int KIND_STICKER = 10;
    private static final int KIND_MULTI_FORWARD = 11;
    private static final int KIND_TIP = 12;
    private static final int KIND_PRODUCT = 13;
    private static final int KIND_TASK = 14;

    private final MessagePanel panel;
    private final ChatMessageContext chatContext;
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
        chatContext = new ChatMessageContext(panel);
        // Going on with a robot opens the conversation with the robot that answered.
        chatContext.setEventListener(message -> ChatHelper.startChat(panel.activity,
                ((RobotAttachment) message.getAttachment()).getFromRobotAccount()));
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
     * list is read again when it returns. The forward picker opened by a long press returns the
     * message that forwards the checked ones, its session type and the picked accounts: it is
     * sent to each of them.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MessageItemBase.REQUEST_SELECT_FORWARD && data != null) {
                forward(data);
            }
            loadMessages();
        }
    }

    private void forward(Intent data) {
        IMMessage forward = (IMMessage) data.getSerializableExtra("data");
        List<String> accounts = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
        if (forward == null || accounts == null) {
            return;
        }
        SessionTypeEnum type = data.getIntExtra("type", SessionTypeEnum.P2P.getValue()) == SessionTypeEnum.Team.getValue()
                ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        for (String account : accounts) {
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createForwardMessage(forward, account, type), false);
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

    /** The row kind that shows a message: by its type, and for the app's own kinds by attachment. */
    private static int kindOf(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == null) {
            return KIND_UNKNOWN;
        }
        switch (type) {
            case text:
                return KIND_TEXT;
            case image:
                return KIND_PICTURE;
            case video:
                return KIND_VIDEO;
            case location:
                return KIND_LOCATION;
            case notification:
                return KIND_NOTIFICATION;
            case tip:
                return KIND_TIP_TEXT;
            case robot:
                return KIND_ROBOT;
            default:
                break;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof ArtisanAttachment) {
            return KIND_ARTISAN;
        } else if (attachment instanceof RewardAttachment) {
            return KIND_REWARD;
        } else if (attachment instanceof StickerAttachment) {
            return KIND_STICKER;
        } else if (attachment instanceof MultiForwardAttachment) {
            return KIND_MULTI_FORWARD;
        } else if (attachment instanceof NotificationAttachment) {
            return KIND_TIP;
        } else if (attachment instanceof ProductAttachment) {
            return KIND_PRODUCT;
        } else if (attachment instanceof TaskAttachment) {
            return KIND_TASK;
        }
        return KIND_UNKNOWN;
    }

    private MessageItemBase createItem(int kind) {
        switch (kind) {
            case KIND_TEXT:
                return new TextMessageItem(chatContext);
            case KIND_PICTURE:
                return new PictureItem(chatContext);
            case KIND_VIDEO:
                return new VideoMessageItem(chatContext);
            case KIND_LOCATION:
                return new LocationItem(chatContext);
            case KIND_NOTIFICATION:
                return new NotificationItem(chatContext);
            case KIND_TIP_TEXT:
                return new NotificationMessageItem(chatContext);
            case KIND_ROBOT:
                return new RobotItem(chatContext);
            case KIND_ARTISAN:
                return new ArtisanRecommendItem(chatContext);
            case KIND_REWARD:
                return new RewardItem(chatContext);
            case KIND_STICKER:
                return new StickerMessageItem(chatContext);
            case KIND_MULTI_FORWARD:
                return new MultiForwardItem(chatContext);
            case KIND_TIP:
                return new TipItem(chatContext);
            case KIND_PRODUCT:
                return new ProductItem(chatContext);
            case KIND_TASK:
                return new TaskMessageItem(chatContext);
            default:
                return new UnknownMessageItem(chatContext);
        }
    }

    /** One row a message, shown by the message item of its kind. */
    private class MessageAdapter extends RecyclerView.Adapter<ItemHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return kindOf(items.get(position));
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MessageItemBase item = createItem(viewType);
            View row = item.createView(parent);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemHolder(row, item);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            IMMessage message = items.get(position);
            holder.item.bind(message);
            holder.itemView.setOnClickListener(v -> panel.listener.onMessageClick(message));
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final MessageItemBase item;

        ItemHolder(View row, MessageItemBase item) {
            super(row);
            this.item = item;
        }
    }
}
