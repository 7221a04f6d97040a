/*
 * One object is shared by every row of a list. The panel is fixed at construction, while the event
 * listener may be set later and stays null until then, so callers of getEventListener must allow
 * for null.
 */
package app.chat.message.common.ui.adapter.base;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import lib.common.app.im.uikit.business.session.module.MessagePanel;

/**
 * What the rows of one message list share: the panel they show (screen, session and its
 * listener), the time a row shows for its message, and the listener for actions a row hands back
 * to the list (continuing a robot's session).
 */
public class ChatMessageContext {
    private final MessagePanel panel;
    private EventListener eventListener;

    public ChatMessageContext(MessagePanel panel) {
        this.panel = panel;
    }

    public MessagePanel getPanel() {
        return panel;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** When the message was written. */
    public long getMessageTime(IMMessage message) {
        return message.getTime();
    }

    public interface EventListener {
        /** The user asks to go on talking with the robot that sent this answer. */
        void onContinueRobotSession(IMMessage message);
    }
}
