/*
 * Stores the card JSON as given and returns it unchanged from toJson, whether the message is being
 * sent or not. getArtisanFriend parses it with a new Gson into a fresh ArtisanFriend on every
 * call, so changes to the result are not kept.
 */
package app.chat.message.attachment;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.soltatro.framework.network.bean.friend.ArtisanFriend;

/**
 * A recommended craftsman (ArtisanRecommendItem). The message carries the card as JSON.
 */
public class ArtisanAttachment implements MsgAttachment {
    private final String json;

    public ArtisanAttachment(String json) {
        this.json = json;
    }

    public ArtisanFriend getArtisanFriend() {
        return new Gson().fromJson(json, ArtisanFriend.class);
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
