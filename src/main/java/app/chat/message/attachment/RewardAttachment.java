/*
 * Keeps the card JSON as given and returns it unchanged from toJson in every case. getRewardGift
 * parses it with a new Gson into a fresh RewardGift each time, so callers never share one
 * instance.
 */
package app.chat.message.attachment;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.soltatro.framework.network.bean.reward.RewardGift;

/**
 * A gift sent as a reward (RewardItem). The message carries the card as JSON.
 */
public class RewardAttachment implements MsgAttachment {
    private final String json;

    public RewardAttachment(String json) {
        this.json = json;
    }

    public RewardGift getRewardGift() {
        return new Gson().fromJson(json, RewardGift.class);
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
