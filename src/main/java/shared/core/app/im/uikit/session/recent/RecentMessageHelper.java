package shared.core.app.im.uikit.session.recent;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.im.kit.core.UserInfoCache;

/**
 * Group messages that mention the logged-in account ("@" and the account), kept by conversation.
 */
public class RecentMessageHelper {
    private static final Map<String, Set<IMMessage>> MENTIONS = new HashMap<>();

    public static boolean isTracked(IMMessage message) {
        String account = UserInfoCache.getCurrentAccount();
        return message.getSessionType() == SessionTypeEnum.Team && !TextUtils.isEmpty(account)
                && message.getContent() != null && message.getContent().contains("@" + account);
    }

    public static synchronized void attachMessages(RecentContact recent, Set<IMMessage> messages) {
        Set<IMMessage> kept = MENTIONS.get(recent.getContactId());
        if (kept == null) {
            kept = new HashSet<>();
            MENTIONS.put(recent.getContactId(), kept);
        }
        kept.addAll(messages);
    }
}
