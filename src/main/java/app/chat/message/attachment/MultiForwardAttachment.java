/*
 * Holds a session name and two sender and text pairs, filled either by the five-argument
 * constructor or by parseData from a JSON object. The empty constructor leaves all five null until
 * parseData runs, and the getters return the fields as they stand.
 */
package app.chat.message.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

/**
 * Chat records forwarded as one message: the name of the session they come from and the first two
 * records (sender and text). Its JSON names the fields as they are named here.
 */
public class MultiForwardAttachment implements MsgAttachment {
    private String sessionName;
    private String firstSender;
    private String firstMessage;
    private String secondSender;
    private String secondMessage;

    public MultiForwardAttachment() {
    }

    public MultiForwardAttachment(String sessionName, String firstSender, String firstMessage,
                                  String secondSender, String secondMessage) {
        this.sessionName = sessionName;
        this.firstSender = firstSender;
        this.firstMessage = firstMessage;
        this.secondSender = secondSender;
        this.secondMessage = secondMessage;
    }

    /**
     * optString gives an empty string, not null, for a missing key, so after parsing every getter
     * returns a non-null string; e.g. a forward of one record leaves secondSender and
     * secondMessage empty.
     */
    public void parseData(JSONObject data) {
        sessionName = data.optString("sessionName");
        firstSender = data.optString("firstSender");
        firstMessage = data.optString("firstMessage");
        secondSender = data.optString("secondSender");
        secondMessage = data.optString("secondMessage");
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getFirstSender() {
        return firstSender;
    }

    public String getFirstMessage() {
        return firstMessage;
    }

    public String getSecondSender() {
        return secondSender;
    }

    public String getSecondMessage() {
        return secondMessage;
    }
}
