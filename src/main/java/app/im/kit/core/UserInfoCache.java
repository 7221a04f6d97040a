/*
 * Static holder of the chat kit's shared objects. It creates one each of UserCache, AliasCache,
 * FriendCache and Observers along with the class, and the static getters hand them out.
 * getInstance is the way to reach getUserInfo. Message and recent-chat observers are registered
 * directly with the SDK's MsgServiceObserve. Profiles are read from UserService on every request
 * and are not copied here. The register and copy helpers change and copy each listener list under
 * that list's own lock, so notifying walks a snapshot.
 */
package app.im.kit.core;

import android.app.Activity;
import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.soltatro.framework.cache.MessageCache;
import com.soltatro.framework.message.ui.activity.ContactSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.im.kit.config.StorageConfig;
import app.im.kit.support.ChatObserver;
import app.im.kit.support.MessageHandler;
import framework.common.app.module.nim.business.contact.core.FriendChangeListener;
import shared.core.app.im.uikit.api.observer.list.ListRefreshListener;
import shared.core.app.im.uikit.api.observer.refresh.RefreshListener;
import shared.core.app.im.uikit.api.observer.team.TeamListener;
import shared.core.app.im.uikit.api.observer.team.TeamMemberListener;
import shared.core.app.im.uikit.api.observer.user.UserInfoListener;

/**
 * The chat kit's store: its files folder, the handlers that follow incoming messages and the
 * recent-chat list, the logged-in IM account, the profiles and aliases of other accounts, and the
 * listeners of changes to them. Aliases are kept for this run; changing one tells the user-info
 * and refresh listeners. No friend or group service runs in this build, so friend and group
 * listeners are only kept.
 */
public class UserInfoCache {

    private static final UserInfoCache INSTANCE = new UserInfoCache();
    private static final UserCache USER_CACHE = new UserCache();
    private static final AliasCache ALIAS_CACHE = new AliasCache();
    private static final FriendCache FRIEND_CACHE = new FriendCache();
    private static final Observers OBSERVERS = new Observers();

    private static StorageConfig storageConfig;

    private UserInfoCache() {
    }

    public static UserInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the kit's files folder.
     */
    public static void initStorage(Context context, StorageConfig config) {
        // A null config, or a config with a null path, is still stored, but no folder is made.
        // mkdirs also creates any missing parent folders.
        storageConfig = config;
        if (config != null && config.path != null) {
            File folder = new File(config.path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
    }

    public static void registerMessageHandler(MessageHandler handler) {
        // Passing true registers the handler for every batch of incoming messages.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(handler, true);
    }

    public static void registerChatObserver(ChatObserver observer) {
        // Passing true registers the observer for changes to the recent-chat list.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
    }

    /**
     * The IM account of the cached login, or null when there is none.
     */
    public static String getCurrentAccount() {
        // The account comes from the login saved in MessageCache, not from the SDK's online
        // status.
        LoginInfo loginInfo = MessageCache.getInstance().getLoginInfo();
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    public static void openContactSelect(Activity activity, ContactSelectActivity.SelectParams params, int requestCode) {
        ContactSelectActivity.startForResult(activity, params, requestCode);
    }

    /**
     * This is an instance method next to the static getters; it gives the same answer as
     * getUserCache().getUserInfo(account).
     */
    public NimUserInfo getUserInfo(String account) {
        return USER_CACHE.getUserInfo(account);
    }

    public static UserCache getUserCache() {
        return USER_CACHE;
    }

    public static AliasCache getAliasCache() {
        return ALIAS_CACHE;
    }

    public static FriendCache getFriendCache() {
        return FRIEND_CACHE;
    }

    /**
     * All four provider getters return the one Observers object, so a listener registered through
     * any of them lands in the same lists.
     */
    public static Observers getTeamProvider() {
        return OBSERVERS;
    }

    public static Observers getUserInfoProvider() {
        return OBSERVERS;
    }

    public static Observers getRefreshProvider() {
        return OBSERVERS;
    }

    public static Observers getListRefreshProvider() {
        return OBSERVERS;
    }

    /**
     * Whole-list refreshes are not sent apart from the per-account refreshes.
     */
    public static boolean isListRefreshSupported() {
        return false;
    }

    /**
     * Adding a listener twice keeps a single entry, and removing one that was never added does
     * nothing. The lock is the list itself, so copy can take the same lock.
     */
    private static <T> void register(List<T> listeners, T listener, boolean register) {
        synchronized (listeners) {
            if (register) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            } else {
                listeners.remove(listener);
            }
        }
    }

    /**
     * The snapshot is taken under the lock, and notification loops over it without holding the
     * lock. A listener that registers or unregisters during its callback therefore neither waits
     * on the lock nor disturbs the loop.
     */
    private static <T> List<T> copy(List<T> listeners) {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * Profiles of IM accounts as the IM service knows them.
     */
    public static class UserCache {

        public interface Callback {
            void onResult(boolean success, NimUserInfo info, int code);
        }

        /**
         * This asks UserService on every call. The result can be null, which requestUserInfo
         * treats as not found.
         */
        public NimUserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }

        /**
         * Answers with the profile the IM service holds; success tells whether there is one.
         */
        public void requestUserInfo(String account, Callback callback) {
            // The callback runs at once on the calling thread. The code is 200 when there is a
            // profile and 404 when there is none, so an unknown account gives (false, null, 404).
            NimUserInfo info = getUserInfo(account);
            callback.onResult(info != null, info, info != null ? 200 : 404);
        }
    }

    /**
     * The names the user gave other accounts.
     */
    public static class AliasCache {

        /**
         * This HashMap is read and written only under the AliasCache lock, in getAlias and
         * setAlias.
         */
        private final Map<String, String> aliases = new HashMap<>();

        public synchronized String getAlias(String account) {
            return aliases.get(account);
        }

        /**
         * An empty alias clears it. The user-info and refresh listeners hear of the account.
         */
        public void setAlias(String account, String alias) {
            // The lock covers only the change to the map. Listeners are told after it is released,
            // so one of them may call getAlias without waiting. Listeners are told even when
            // nothing changed, for example when an alias that was never set is cleared.
            synchronized (this) {
                if (alias == null || alias.isEmpty()) {
                    aliases.remove(account);
                } else {
                    aliases.put(account, alias);
                }
            }
            OBSERVERS.notifyChanged(Collections.singletonList(account));
        }
    }

    /**
     * Listeners of the friend list.
     */
    public static class FriendCache {

        private final List<FriendChangeListener> listeners = new ArrayList<>();

        public void registerListener(FriendChangeListener listener, boolean register) {
            register(listeners, listener, register);
        }
    }

    /**
     * Listeners of groups, profiles, and redraws of accounts and lists.
     */
    public static class Observers {

        /**
         * Registration fills the team, team-member and list-refresh lists, but notifyChanged reads
         * only the user-info and refresh lists.
         */
        private final List<TeamListener> teamListeners = new ArrayList<>();
        private final List<TeamMemberListener> teamMemberListeners = new ArrayList<>();
        private final List<UserInfoListener> userInfoListeners = new ArrayList<>();
        private final List<RefreshListener> refreshListeners = new ArrayList<>();
        private final List<ListRefreshListener> listRefreshListeners = new ArrayList<>();

        public void observeTeam(TeamListener listener, boolean register) {
            register(teamListeners, listener, register);
        }

        public void observeTeamMember(TeamMemberListener listener, boolean register) {
            register(teamMemberListeners, listener, register);
        }

        public void observeUserInfo(UserInfoListener listener, boolean register) {
            register(userInfoListeners, listener, register);
        }

        public void observeRefresh(RefreshListener listener, boolean register) {
            register(refreshListeners, listener, register);
        }

        public void observeListRefresh(ListRefreshListener listener, boolean register) {
            register(listRefreshListeners, listener, register);
        }

        /**
         * All user-info listeners hear first, then the refresh listeners, each with the same
         * one-account list. That list comes from Collections.singletonList and cannot be changed;
         * a listener that tries gets UnsupportedOperationException.
         */
        void notifyChanged(List<String> accounts) {
            for (UserInfoListener listener : copy(userInfoListeners)) {
                listener.onChanged(accounts);
            }
            for (RefreshListener listener : copy(refreshListeners)) {
                listener.onRefresh(accounts);
            }
        }
    }
}
