package frame.core.app.session;

import com.soltatro.framework.cache.MessageCache;

/**
 * 会话事件：登录、用户信息加载完成、退出登录。
 * IM 服务是替身（见 NIMClient），登录时不另做 IM 登录；退出时丢弃缓存的 IM 登录信息，
 * 下次配置 IM 时不再带上一个账号。
 */
public final class SessionEvents {

    private SessionEvents() {
    }

    public static void onLogin() {
    }

    public static void onUserLoaded() {
    }

    public static void onLogout() {
        MessageCache.getInstance().setLoginInfo(null);
    }
}
