package com.soltatro.framework.message.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.message.attachment.NotificationAttachment;

/**
 * The line a notification message shows: its notice, or else its text.
 */
public class NotificationTextHelper {

    public static String getNotificationText(IMMessage message) {
        if (message.getAttachment() instanceof NotificationAttachment) {
            return ((NotificationAttachment) message.getAttachment()).getContent();
        }
        return message.getContent();
    }
}
