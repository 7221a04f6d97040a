package lib.common.app.im.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Host of a message panel: whether its rows can be checked, which messages it hides, taps on a
 * message, and the start and end of each history load.
 */
public interface MessagePanelListener {
    boolean isSelectable();

    boolean filterMessage(IMMessage message);

    void onMessageClick(IMMessage message);

    void onLoadStart();

    void onLoadFinish();
}
