/*
 * Keeps the card JSON exactly as received: toJson returns it as stored for sending and storing
 * alike. getProductBean parses it with Gson into a new IMProductBean on every call.
 */
package app.chat.message.attachment;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.soltatro.framework.message.bean.IMProductBean;

/**
 * A goods card (ProductItem). The message carries the card as JSON.
 */
public class ProductAttachment implements MsgAttachment {
    private final String json;

    public ProductAttachment(String json) {
        this.json = json;
    }

    public IMProductBean getProductBean() {
        return new Gson().fromJson(json, IMProductBean.class);
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
