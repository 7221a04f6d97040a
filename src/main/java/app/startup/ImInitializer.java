/*
 * Sets up the NIM instant-messaging SDK in two steps. configure passes the cached login info and
 * SDK options to NIMClient.config, and initSdk starts the SDK and waits for the main-process init
 * result. Only a successful result in the main process leads to registering offline push handling,
 * storage, chat modules, notifications and a logout callback, and then to starting AppInitializer.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.soltatro.framework.cache.MessageCache;
import com.soltatro.library.login.session.LoginManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;

import app.im.kit.config.StorageConfig;
import app.im.kit.core.UserInfoCache;
import app.im.kit.core.media.PictureManager;
import app.im.kit.lifecycle.LifecycleRegistry;
import app.im.kit.lifecycle.api.callback.LifecycleCallback;
import app.im.kit.push.notify.local.setup.NimSetup;
import app.im.kit.support.AppEnvironment;
import app.im.kit.support.AppInitializer;
import app.im.kit.support.ChatHelper;
import app.im.kit.support.ChatObserver;
import app.im.kit.support.MessageHandler;
import app.im.kit.support.MixPushHandler;
import app.im.kit.support.NotificationManager;
import app.im.kit.support.SessionInitializer;

public class ImInitializer {

    private static StorageConfig buildStorageConfig(Context context) {
        StorageConfig config = new StorageConfig();
        // Message storage lives in an app subfolder of the environment's root directory.
        config.path = AppEnvironment.getRootDir(context) + "/app";
        return config;
    }

    public static void configure(Context context) {
        NIMClient.config(context, getLoginInfo(), AppEnvironment.getSdkOptions(context));
    }

    private static LoginInfo getLoginInfo() {
        // Passes on whatever MessageCache holds at configure time.
        return MessageCache.getInstance().getLoginInfo();
    }

    public static void initSdk(@NonNull Context context) {
        NIMClient.initSDK();
        // 注册初始化完成观察者
        NIMClient.getService(SdkLifecycleObserver.class)
                .observeMainProcessInitCompleteResult(new Observer<Boolean>() {
                    @Override
                    public void onEvent(Boolean success) {
                        // A null or false result skips all main-process setup, leaving the chat
                        // modules uninitialised.
                        if (success != null && success) {
                            initMainProcess(context);
                        }
                    }
                }, true);
    }

    private static void initMainProcess(@NonNull Context context) {
        // The app's other processes get none of this setup.
        if (NIMUtil.isMainProcess(context)) {
            // 注册离线消息推送
            NIMPushClient.registerMixPushMessageHandler(new MixPushHandler());
            // Setup with the context comes before the default settings call.
            NimSetup.setupWithContext(context);
            NimSetup.setupDefaults();
            // 初始化模块
            initModules(context);
            // 设置通知是否提醒
            NIMClient.toggleNotification(true);
            // 设置是否开启通知
            NotificationManager.getInstance().setEnabled(true);
            // 注册生命周期回调
            LifecycleRegistry.register(new LifecycleCallback() {
                @Override
                public void onEvent(Context context) {
                    // Whenever the registered lifecycle event fires, the logged-in user is logged
                    // out.
                    LoginManager.logout();
                }
            });
            // Runs last, after the modules and the logout callback are in place.
            AppInitializer.start();
        }
    }

    /**
     * Storage is set up before the message handler and the chat observer are registered on
     * UserInfoCache.
     */
    private static void initModules(Context context) {
        // 初始化Cache
        UserInfoCache.initStorage(context, buildStorageConfig(context));
        ChatHelper.initChat();
        SessionInitializer.init();
        // 注册消息处理器
        UserInfoCache.registerMessageHandler(new MessageHandler());
        // 注册聊天观察者
        UserInfoCache.registerChatObserver(new ChatObserver());
        PictureManager.getInstance().setEnabled(true);
    }

}
