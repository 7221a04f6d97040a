package app.im.kit.support;

import android.content.Context;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.soltatro.framework.message.ui.activity.MessageHistoryActivity;

/**
 * The chat module: set up once per run before chats are opened.
 */
public class ChatHelper {

    private static boolean ready;

    private ChatHelper() {
    }

    public static void initChat() {
        ready = true;
    }

    /**
     * Opens the one-to-one conversation with an IM account. The IM kit's chat screen is not part
     * of this app, so the conversation's messages are shown in the message history screen.
     */
    public static void startChat(Context context, String account) {
        MessageHistoryActivity.start(context, account, SessionTypeEnum.P2P);
    }
}
