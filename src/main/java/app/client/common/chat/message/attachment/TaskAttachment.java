/*
 * Keeps the card JSON as received, and toJson returns it unchanged whether or not the message is
 * being sent. getTaskBean parses it with Gson into a new IMTaskBean on every call.
 */
package app.client.common.chat.message.attachment;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.soltatro.framework.message.bean.IMTaskBean;

/**
 * A task card (TaskMessageItem). The message carries the card as JSON.
 */
public class TaskAttachment implements MsgAttachment {
    private final String json;

    public TaskAttachment(String json) {
        this.json = json;
    }

    public IMTaskBean getTaskBean() {
        return new Gson().fromJson(json, IMTaskBean.class);
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
