package app.im.kit.core;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.io.File;

import app.im.kit.config.StorageConfig;
import app.im.kit.support.ChatObserver;
import app.im.kit.support.MessageHandler;

/**
 * The chat kit's store: its files folder, and the handlers that follow incoming messages and the
 * recent-chat list.
 */
public class UserInfoCache {

    private static StorageConfig storageConfig;

    private UserInfoCache() {
    }

    /**
     * Makes the kit's files folder.
     */
    public static void initStorage(Context context, StorageConfig config) {
        storageConfig = config;
        if (config != null && config.path != null) {
            File folder = new File(config.path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
    }

    public static void registerMessageHandler(MessageHandler handler) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(handler, true);
    }

    public static void registerChatObserver(ChatObserver observer) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
    }
}
