/*
 * Base class for chat list rows: createView wraps the subclass's content view in a vertical row
 * with a grey sender-name line above and a hidden failure mark below, and returns that row as the
 * list's view. bind must follow createView, since it sets the row's gravity, the bubble background
 * and the name line from the bound message's direction before handing over to bindContent. The
 * long-press listener and the selection state belong to each item object and outlive rebinding.
 */
package app.chat.message.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.soltatro.framework.message.ui.activity.MsgSelectActivity;
import com.soltatro.library.R;
import com.zhy.autolayout.utils.AutoUtils;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.common.ui.adapter.holder.SelectionState;
import app.im.kit.core.UserInfoCache;

/**
 * One chat message row. createView inflates getLayoutId into the list and calls findViews once;
 * bind shows a message through bindContent. A tap on the row goes to onItemClick. The content is
 * padded inside its bubble by getBubbleLeftPadding and getBubbleRightPadding (design pixels; 0
 * lets media fill the bubble). The row puts own messages at the end and others at the start, in
 * their bubble under the sender's name (tips centred, bare); on a list whose rows can be selected,
 * a long press opens the picker of messages to forward, from this one on.
 */
public abstract class MessageItemBase {
    /** Request code of the forward picker opened by a long press. */
    public static final int REQUEST_SELECT_FORWARD = 6601;
    /** How many messages from the pressed one the forward picker offers. */
    private static final int SELECT_AMOUNT = 100;

    private final ChatMessageContext chatContext;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected ProgressBar progressBar;
    protected View downloadView;
    private final SelectionState selection = new SelectionState();
    private LinearLayout row;
    private TextView nameView;
    /**
     * Returns false when the panel's listener says rows cannot be selected, so the press is not
     * consumed; otherwise it opens the forward picker on the bound message and consumes the press.
     */
    protected final View.OnLongClickListener longClickListener = v -> {
        if (!getChatContext().getPanel().listener.isSelectable()) {
            return false;
        }
        MsgSelectActivity.start(REQUEST_SELECT_FORWARD, (Activity) context, message, SELECT_AMOUNT, 0);
        return true;
    };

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
        // Inflated with the parent for its layout parameters but not attached; the row built below
        // holds it instead.
        view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        // Bubble padding is given in design pixels and converted to a share of the screen width;
        // tip rows keep their layout's own padding.
        if (!isCenteredTip()) {
            view.setPadding(AutoUtils.getPercentWidthSize(getBubbleLeftPadding()), view.getPaddingTop(),
                    AutoUtils.getPercentWidthSize(getBubbleRightPadding()), view.getPaddingBottom());
        }
        view.setOnClickListener(v -> onItemClick());
        // Both listeners sit on the content view, so a press on the name line or the failure mark
        // does nothing.
        view.setOnLongClickListener(longClickListener);
        findViews();
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int gap = AutoUtils.getPercentWidthSize(16);
        row.setPadding(gap, gap, gap, gap);
        nameView = new TextView(context);
        nameView.setTextColor(Color.GRAY);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(nameView);
        // Wrapping its content lets the row's gravity move the bubble to the start or the end.
        row.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Under the content, the mark that its attachment could not be fetched (media rows show it).
        TextView failedMark = new TextView(context);
        failedMark.setText("下载失败");
        failedMark.setTextColor(Color.RED);
        failedMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        failedMark.setVisibility(View.GONE);
        // The mark stays hidden unless a subclass shows it through downloadView.
        downloadView = failedMark;
        row.addView(failedMark);
        return row;
    }

    public void bind(IMMessage message) {
        // Stored first, since isMine, getSenderName and bindContent all read the bound message.
        this.message = message;
        boolean tip = isCenteredTip();
        // Tips are centred, own messages go to the end and received ones to the start; only
        // non-tip rows get a send or receive bubble.
        row.setGravity(tip ? Gravity.CENTER_HORIZONTAL : isMine() ? Gravity.END : Gravity.START);
        if (!tip) {
            view.setBackgroundResource(isMine() ? R.drawable.jmui_msg_send_bg : R.drawable.jmui_msg_receive_bg);
        }
        // A name is shown only over received, non-tip rows that show an avatar; null or an empty
        // name hides the line.
        String name = tip || isMine() || !showsAvatar() ? null : getSenderName();
        nameView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        nameView.setText(name);
        bindContent();
        applySelection(selection);
    }

    /** Records what the user tapped inside the row since it was last bound. */
    protected void applySelection(SelectionState selection) {
    }

    /** The name shown over a received message: its sender's. */
    protected String getSenderName() {
        UserInfo info = UserInfoCache.getInstance().getUserInfo(message.getFromAccount());
        // Falls back to the account id when the cache has no entry for the sender.
        return info == null ? message.getFromAccount() : info.getName();
    }

    protected <T extends View> T findView(int id) {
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
        // Reuses the target's existing layout parameters, changing only width and height, in
        // pixels.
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
