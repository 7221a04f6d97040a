package lib.common.app.im.uikit.common.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Outcome of sending (or forwarding) one message.
 */
public interface MessageSendCallback {
    void onSend(IMMessage message);

    void onFailed(int code);

    void onException(Throwable exception);
}
