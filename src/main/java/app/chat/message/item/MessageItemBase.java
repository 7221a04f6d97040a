package app.chat.message.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.autolayout.utils.AutoUtils;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;

/**
 * One chat message row. createView inflates getLayoutId into the list and calls findViews once;
 * bind shows a message through bindContent. A tap on the row goes to onItemClick. The content is
 * padded inside its bubble by getBubbleLeftPadding and getBubbleRightPadding (design pixels; 0
 * lets media fill the bubble).
 */
public abstract class MessageItemBase {
    private final ChatMessageContext chatContext;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected ProgressBar progressBar;
    protected View downloadView;

    public MessageItemBase(ChatMessageContext chatContext) {
        this.chatContext = chatContext;
    }

    public abstract int getLayoutId();

    public abstract void findViews();

    public abstract void bindContent();

    public void onItemClick() {
    }

    /**
     * A centred tip (notification) row has no bubble and no avatar.
     */
    protected boolean isCenteredTip() {
        return false;
    }

    protected boolean showsAvatar() {
        return !isCenteredTip();
    }

    protected int getBubbleLeftPadding() {
        return 24;
    }

    protected int getBubbleRightPadding() {
        return 24;
    }

    public View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        if (!isCenteredTip()) {
            view.setPadding(AutoUtils.getPercentWidthSize(getBubbleLeftPadding()), view.getPaddingTop(),
                    AutoUtils.getPercentWidthSize(getBubbleRightPadding()), view.getPaddingBottom());
        }
        view.setOnClickListener(v -> onItemClick());
        findViews();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        bindContent();
    }

    protected View findView(int id) {
        return view.findViewById(id);
    }

    protected ChatMessageContext getChatContext() {
        return chatContext;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected boolean isMine() {
        return !isReceivedMessage();
    }

    protected void applyImageSize(int width, int height, View target) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.width = width;
        params.height = height;
        target.setLayoutParams(params);
    }

    /**
     * Downloads the attachment of the bound message (thumbnail first), reporting to callback.
     */
    protected void downloadAttachment(RequestCallback<Void> callback) {
        NIMClient.getService(MsgService.class).downloadAttachment(message, true).setCallback(callback);
    }
}
