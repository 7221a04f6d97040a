/*
 * Coordinates login and logout for the whole app through static state. The login* entry points
 * record what to resume after login (a view, a target class or a listener, with loginType as the
 * mode) and open the login screen for the current flavor. When a token arrives, handleAuthorized
 * either asks to authorize a system key, blocks unapproved flavor-4 stores, or runs
 * onLoginSuccess. onLoginSuccess caches the token, fires events, runs the one-shot
 * afterLoginListener and calls loginUser, which then posts a PendingAction built from the stored
 * fields. Logout and clearSession wipe the caches and share a 1000 ms debounce.
 */
package com.soltatro.library.login.session;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.OperationBean;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.ui.login.activity.AuthBindingActivity;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.soltatro.library.ui.login.activity.LoginCodeActivity;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.soltatro.library.ui.login.activity.bind.AuthBindingActivity2;
import com.soltatro.library.ui.login.activity.bind.AppLoginActivity;
import com.soltatro.library.ui.login.activity.bind.LoginCodeActivity2;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;

import app.startup.AppFlavor;
import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.login.onekey.OneKeyLoginManager;
import app.api.recommend2.RecommendOperationApi;
import app.accountmobile.AccountApi;
import app.api.recommend.RecommendApi;
import app.network.api.recommend.RecommendBehaviorApi;
import app.network.callback.ResultCallback;
import app.push.support.PushTagSync;
import frame.core.app.session.SessionEvents;
import app.util2.DateTimeUtil;
import app.util2.EventFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class LoginManager {

    /**
     * Mode of the pending resume: 1 for a view, 2 for a target class, 3 for a success listener,
     * and -1 after resetPending.
     */
    public static int loginType;
    /**
     * Shared by clearSession and logout, so a call to either within 1000 ms of the last accepted
     * one is skipped.
     */
    private static long lastActionTime;
    public static Class<?> pendingTarget;
    /**
     * Runs right after the token is stored and before the user profile is fetched, then is
     * cleared, so it fires at most once per login.
     */
    public static View.OnClickListener afterLoginListener;
    /**
     * resetPending does not clear this field, so it keeps its last value and goes into every
     * PendingAction until loginWithListener replaces it.
     */
    public static View.OnClickListener successListener;
    public static View pendingView;

    /**
     * 登录或者退出事件（上报一下）
     */
    static void reportLoginEvent(String operationType){
        sendLoginOperation(operationType);
    }

    private static void resetPending() {
        afterLoginListener = null;
        loginType = -1;
        pendingTarget = null;
        pendingView = null;
    }

    /**
     * Fetches the user profile through the account API of the current flavor; for app types other
     * than 1 to 5 no request is sent and nothing is posted.
     */
    public static void loginUser() {
        ResultCallback<UserBean> resultCallback = new ResultCallback<UserBean>() {
            @Override
            public void onError(String code, String message, Object result) {

            }

            @Override
            public void onSuccess(ResultBean<UserBean> result) {
                UserBean userBean = result.getData();
                // A success response without data is routed to onFailCode, and no caches are
                // touched.
                if (userBean == null) {
                    onFailCode("");
                    return ;
                }
                // The mobile number is stored as the login user name only when it is present and
                // non-empty; otherwise the earlier name is kept.
                if (userBean.getMobile() != null && !userBean.getMobile().isEmpty()) {
                    LoginCache.getInstance().setUserName(userBean.getMobile());
                }
                UserCache.getInstance().setUserInfo(userBean);
                SessionEvents.onUserLoaded();
                reportLoginEvent("USER_LOGIN");
                // The user-loaded event is posted before the PendingAction, and both come after
                // UserCache is filled, so subscribers resuming the pending action can read the
                // user info.
                EventBus.getDefault().post(EventFactory.create(664115));
                // Copies the current static pending fields into the event without resetting them,
                // so they stay set until the next login* call.
                EventBus.getDefault().post(new PendingAction(pendingView, pendingTarget, successListener, loginType));
            }
        };
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                AccountApi.getUserByToken(resultCallback);
                break;
            case 2:
                app.api.misc.AccountApi.getUserByToken(resultCallback);
                break;
            case 3:
                app.api.account.AccountApi.getUserByToken(resultCallback);
                break;
            case 4:
                app.network.api.user.UserApi.getUserByToken(resultCallback);
                break;
        }
    }

    /**
     * Types 1 and 5 open AppLoginActivity, type 2 opens the artisan login, and every other type
     * opens LoginActivity.
     */
    private static void navigateToLogin(Activity context) {
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                AppLoginActivity.Companion.launch(context);
                break;
            case 2:
                ArtisanLoginActivity.Companion.start(context);
                break;
            default:
                LoginActivity.start(context);
                break;
        }
    }

    /**
     * Decides what a received token leads to. A non-empty system key asks for client
     * authorization, and confirming calls requestAuthorize, which feeds its result back into this
     * method. For type 4, a store with status not 2 and an unsigned treaty is blocked: storeStatus
     * 1 with signedTreaty 0 only shows the alert, while storeStatus 2 passes whatever the treaty
     * value. In every other case the login completes. Types 1 and 5 then close only the
     * login-related screens, and other types clear the stack and open the main page class.
     */
    public static void handleAuthorized(final Activity activity, AccessTokenBean data) {
        if (!TextUtils.isEmpty(data.getSystemKey())) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setTitleText("")
                    .setMessageText("当前客户端未授权，是否授权？")
                    .setConfirmText("")
                    .setOnConfirmListener((view) -> {
                        requestAuthorize(activity, data.getSystemKey());
                    })
                    .showDialog();
        } else {
            if (AppFlavor.getAppType() == 4 && data.getStoreStatus() != 2 && data.getSignedTreaty() != 1) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(activity.getString(R.string.prompt_message))
                        .setMessage("当前用户未审核通过，请等待系统审核")
                        .setButtonText("").show();
            } else {
                onLoginSuccess(data);
                switch (AppFlavor.getAppType()) {
                    case 1:
                    case 5:
                        RKAppManager.getAppManager().finishActivity(LoginCodeActivity.class);
                        RKAppManager.getAppManager().finishActivity(AuthBindingActivity.class);
                        RKAppManager.getAppManager().finishActivity(LoginActivity.class);
                        RKAppManager.getAppManager().finishActivity(LoginCodeActivity2.class);
                        RKAppManager.getAppManager().finishActivity(AuthBindingActivity2.class);
                        RKAppManager.getAppManager().finishActivity(AppLoginActivity.class);
                        break;
                    default:
                        RKAppManager.getAppManager().finishAllActivity();
                        activity.startActivity(new Intent(activity, BaseApplication.getInstance().getPageClass()));
                        break;
                }
            }
        }
    }

    /**
     * The order matters: the token is cached before push tags are synced and session events are
     * fired, so those steps see the logged-in state. The profile request in loginUser comes last.
     */
    private static void onLoginSuccess(final AccessTokenBean data) {
        SettingsCache.getInstance().setAgreementUpdate();
        OneKeyLoginManager.getInstance().resetAuthHelper();
        // 设置缓存
        LoginCache.getInstance().setAccessToken(data);
        PushTagSync.syncPushTags();
        SessionEvents.onLogin();
        // 后续流程发送事件
        EventBus.getDefault().post(EventFactory.create(664114));
        // 执行并清除登录后的回调
        if (afterLoginListener != null) {
            // The listener is called with a null view, so a callback passed to loginWithCallback
            // must not rely on its View argument.
            afterLoginListener.onClick(null);
            afterLoginListener = null;
        }
        loginUser();
    }

    /**
     * Clears the session without reporting a logout and without toggling the agreement, and posts
     * a different event code from logout. Example: a logout at t=5000 ms followed by clearSession
     * at t=5800 ms means this call returns without clearing anything.
     */
    public static void clearSession() {
        long currentTime = new Date().getTime();
        if (currentTime - lastActionTime <= 1000) {
            return;
        }
        lastActionTime = currentTime;
        // 清空账户信息
        UserCache.getInstance().setUserInfo(null);
        LoginCache.getInstance().setAccessToken(null);
        PushTagSync.syncPushTags();
        SessionEvents.onLogout();
        EventBus.getDefault().post(EventFactory.create(664121));
    }

    /**
     * 上报登录/退出
     * @param operationType USER_LOGIN 或 USER_LOGOUT
     */
    private static void sendLoginOperation(final String operationType){
        final OperationBean operationBean = new OperationBean();
        operationBean.setOperationStartTime(DateTimeUtil.formatNowDateTime());
        operationBean.setOperationType(operationType);
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object resultBean) {
                Logger.e("loginOperation", operationType + message);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                Logger.e("loginOperation", operationType + "200");
            }
        };
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                RecommendApi.onOperation(operationBean, callback);
                break;
            case 4:
                RecommendBehaviorApi.onOperation(operationBean, callback);
                break;
            case 2:
                RecommendOperationApi.onOperation(operationBean, callback);
                break;
        }
    }

    /**
     * The logout report is started before the token and user info are cleared. The agreement flag
     * is toggled here, which clearSession does not do.
     */
    public static void logout() {
        long currentTime = new Date().getTime();
        if (currentTime - lastActionTime <= 1000) {
            return;
        }
        lastActionTime = currentTime;
        sendLoginOperation("USER_LOGOUT");
        // 清空账户信息
        UserCache.getInstance().setUserInfo(null);
        LoginCache.getInstance().setAccessToken(null);
        PushTagSync.syncPushTags();
        SessionEvents.onLogout();
        SettingsCache.getInstance().toggleAgreement();
        EventBus.getDefault().post(EventFactory.create(664113));
    }

    /**
     * Shows a loading dialog and asks the server to open the system for the given key; only types
     * 1, 2 and 5 have an API for this. For any other type the dialog is closed at once and a toast
     * is shown. On success it calls handleAuthorized again, which can prompt once more if the new
     * bean also carries a system key.
     */
    private static void requestAuthorize(final Activity activity, String systemKey) {
        LoadingDialog.show(activity, R.string.empower);
        ResultCallback<AccessTokenBean> resultCallback = new ResultCallback<AccessTokenBean>() {
            @Override
            public void onError(String code, String message, Object resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }

            @Override
            public void onSuccess(ResultBean<AccessTokenBean> result) {
                AccessTokenBean accessTokenBean = result.getData();
                if (accessTokenBean == null) {
                    onFail("", "");
                    return ;
                }
                LoadingDialog.dismiss();
                handleAuthorized(activity, accessTokenBean);
            }
        };
        switch (AppFlavor.getAppType()) {
            case 1:
            case 5:
                AccountApi.openSystemByKey(systemKey , resultCallback);
                break;
            case 2:
                app.api.misc.AccountApi.openSystemByKey(systemKey, resultCallback);
                break;
            default:
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "当前终端不能授权，请联系青禾客服");
                break;
        }

    }

    /**
     * Starts a login with no resume action, so after login only the generic events fire and the
     * PendingAction has mode -1.
     */
    public static void loginDefault(Activity activity) {
        afterLoginListener = null;
        resetPending();
        navigateToLogin(activity);
    }

    /**
     * The listener runs inside onLoginSuccess, before the user profile has loaded, and loginType
     * stays -1.
     */
    public static void loginWithCallback(Activity context, View.OnClickListener listener) {
        resetPending();
        afterLoginListener = listener;
        navigateToLogin(context);
    }

    /**
     * Unlike loginWithCallback, this listener is delivered later through the PendingAction, with
     * mode 3, after the user info is cached.
     */
    public static void loginWithListener(Activity activity, View.OnClickListener onClickListener) {
        resetPending();
        successListener = onClickListener;
        loginType = 3;
        navigateToLogin(activity);
    }

    /**
     * The view is delivered back with mode 1 in the PendingAction once the user profile has
     * loaded.
     */
    public static void loginWithView(Activity activity, View view) {
        resetPending();
        pendingView = view;
        loginType = 1;
        navigateToLogin(activity);
    }

    /**
     * The class is delivered back with mode 2 so that a subscriber can open it once the user has
     * loaded.
     */
    public static void loginForTarget(Activity activity, Class<?> cls) {
        resetPending();
        pendingTarget = cls;
        loginType = 2;
        navigateToLogin(activity);
    }
}
