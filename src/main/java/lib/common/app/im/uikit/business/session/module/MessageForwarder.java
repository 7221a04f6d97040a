package lib.common.app.im.uikit.business.session.module;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.attachment.MultiForwardAttachment;
import app.im.kit.core.UserInfoCache;
import lib.common.app.im.uikit.common.callback.MessageSendCallback;

/**
 * Builds the messages that forward the checked ones of a list. Merged, they go as one chat-record
 * message (the source session's name and the first two records); otherwise each goes on its own.
 * The callback gets each message to send; with nothing checked it is told the forward failed.
 */
public class MessageForwarder {
    /** Nothing was checked to forward. */
    public static final int CODE_NOTHING_CHECKED = 414;

    public static void forwardMessages(List<IMMessage> messages, boolean merged, MessageSendCallback callback) {
        List<IMMessage> checked = new ArrayList<>();
        for (IMMessage message : messages) {
            if (Boolean.TRUE.equals(message.isChecked())) {
                checked.add(message);
            }
        }
        if (checked.isEmpty()) {
            callback.onFailed(CODE_NOTHING_CHECKED);
            return;
        }
        if (!merged) {
            for (IMMessage message : checked) {
                callback.onSend(message);
            }
            return;
        }
        IMMessage first = checked.get(0);
        IMMessage second = checked.size() > 1 ? checked.get(1) : null;
        MultiForwardAttachment attachment = new MultiForwardAttachment(sessionNameOf(first),
                nameOf(first.getFromAccount()), summaryOf(first),
                second == null ? "" : nameOf(second.getFromAccount()), second == null ? "" : summaryOf(second));
        callback.onSend(MessageBuilder.createCustomMessage(first.getSessionId(), first.getSessionType(),
                "[聊天记录]", attachment));
    }

    private static String sessionNameOf(IMMessage message) {
        if (message.getSessionType() != SessionTypeEnum.Team) {
            return nameOf(message.getSessionId());
        }
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(message.getSessionId());
        return team == null || TextUtils.isEmpty(team.getName()) ? message.getSessionId() : team.getName();
    }

    private static String nameOf(String account) {
        UserInfo info = UserInfoCache.getInstance().getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? account : info.getName();
    }

    private static String summaryOf(IMMessage message) {
        if (!TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        switch (message.getMsgType()) {
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            default:
                return "[消息]";
        }
    }
}
