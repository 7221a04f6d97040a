package lib.common.app.im.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The session a message screen shows: the screen, the other side's account (or the team id) with
 * the session type, and the screen's listener for selection, filtering, taps and loads.
 */
public class MessagePanel {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final MessagePanelListener listener;

    public MessagePanel(Activity activity, String account, SessionTypeEnum sessionType, MessagePanelListener listener) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.listener = listener;
    }
}
