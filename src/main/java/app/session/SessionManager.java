/*
 * Makes sure a server session and an exchanged AES password exist before requests run, through one
 * lazily created instance. deferUntilSession checks the cached session and, when it is missing,
 * expired or due for renewal, queues the caller's callback and starts a create or renew call. On
 * success the session is cached and a 2048-bit RSA key pair is generated, and its public key is
 * sent in a handshake whose reply carries the AES password. The loading flag stays set until the
 * handshake ends, so later callers only queue, and the queue is then released with onSuccess(null)
 * or an error.
 */
package app.session;

import android.text.TextUtils;

import com.soltatro.framework.cache.SystemCache;
import com.soltatro.framework.network.bean.common.AesPasswordBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.RsaKeyBean;
import com.soltatro.framework.network.bean.common.SessionBean;

import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.DateTimeUtil;
import app.util2.crypto.RsaKeyGenerator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SessionManager {

    /**
     * Shared waiting list; entries stay until a session is ready or a non-reset error arrives, and
     * a callback added twice is notified twice.
     */
    private static final List<ResultCallback<Object>> pendingCallbacks = new ArrayList<>();

    /**
     * Set by fetchSession and renewSession, and cleared only when their call or the handshake
     * fails or after the handshake succeeds; while it is set, further fetch or renew calls return
     * at once.
     */
    private boolean loading;

    private static SessionManager instance;

    protected abstract void onSessionError(String code, String msg, Object data);

    protected abstract void onSessionReady();

    /**
     * Queues the callback even when the instance already exists; a null callback is not queued.
     */
    private static SessionManager obtainInstance(ResultCallback<Object> resultCallback) {
        if (instance == null) {
            instance = new SessionManager() {
                @Override
                protected void onSessionError(String code, String msg, Object data) {
                    // Each condition compares the hash first, so equals runs only on a hash match.
                    int hashCode = code.hashCode();
                    // These codes drop the cached session and key and start a new session
                    if ((hashCode == 654787356 && code.equals(""))
                            || (hashCode == 654787386 && code.equals(""))
                            || (hashCode == 654787364 && code.equals(""))) {
                        // The failing callback has already cleared loading, so fetchSession starts
                        // again, and the queue is kept for the new attempt's outcome.
                        SystemCache.getInstance().setSession(null);
                        SystemCache.getInstance().setRsaKey(null);
                        fetchSession();
                    } else {
                        for (ResultCallback<Object> pendingCallback : pendingCallbacks) {
                            pendingCallback.onError(code, msg, data);
                        }
                        pendingCallbacks.clear();
                    }
                }

                @Override
                protected void onSessionReady() {
                    // Waiting callbacks receive a null bean rather than a ResultBean, so they must
                    // not read it.
                    for (ResultCallback<Object> pendingCallback : pendingCallbacks) {
                        pendingCallback.onSuccess(null);
                    }
                    pendingCallbacks.clear();
                }
            };
        }
        if (resultCallback != null) {
            pendingCallbacks.add(resultCallback);
        }
        return instance;
    }

    private void exchangeAesPassword() {
        // A fresh key pair is cached before the handshake, so until the reply arrives the cached
        // key has no AES password.
        RsaKeyGenerator.KeyPair keyPair = RsaKeyGenerator.KeyPair.generate(2048);
        RsaKeyBean rsaKey = new RsaKeyBean();
        rsaKey.setPrivateKey(keyPair.getPrivateKey());
        rsaKey.setPublicKey(keyPair.getPublicKey());
        SystemCache.getInstance().setRsaKey(rsaKey);

        ResultCallback<AesPasswordBean> callback = new ResultCallback<AesPasswordBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                loading = false;
                onSessionError(code, msg, data);
            }

            @Override
            public void onSuccess(ResultBean<AesPasswordBean> resultBean) {
                AesPasswordBean aesPasswordBean = resultBean.getData();
                rsaKey.setAesPassword(aesPasswordBean.getAesPassword());
                SystemCache.getInstance().setRsaKey(rsaKey);
                // Because loading is cleared here and not after the session call,
                // deferUntilSession keeps queuing callers until the password is in place.
                loading = false;
                onSessionReady();
            }
        };

        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.api.session.SessionApi.handshake(rsaKey.getPublicKey(), callback);
                break;
            case 2:
                app.api.session2.SessionApi.handshakeClientAndServer(rsaKey.getPublicKey(), callback);
                break;
            case 3:
                app.api.session3.SessionApi.handshakeClientAndServer(rsaKey.getPublicKey(), callback);
                break;
            case 4:
                app.network.api.session.SessionApi.handshakeClientAndServer(rsaKey.getPublicKey(), callback);
                break;
        }
    }

    /**
     * Follows the same flow as fetchSession but renews the existing session, and success likewise
     * repeats the key exchange.
     */
    private void renewSession() {
        if (loading) {
            return;
        }
        loading = true;
        ResultCallback<SessionBean> callback = new ResultCallback<SessionBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                loading = false;
                onSessionError(code, msg, data);
            }

            @Override
            public void onSuccess(ResultBean<SessionBean> resultBean) {
                SessionBean sessionBean = resultBean.getData();
                SystemCache.getInstance().setSession(sessionBean);
                exchangeAesPassword();
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.api.session.SessionApi.renewSession(callback);
                break;
            case 2:
                app.api.session2.SessionApi.renewSession(callback);
                break;
            case 3:
                app.api.session3.SessionApi.renewSession(callback);
                break;
            case 4:
                app.network.api.session.SessionApi.renewSession(callback);
                break;
        }
    }

    /**
     * Returns true when the callback was queued and will be answered later, and false when the
     * cached session is usable now and the callback was not queued; empty expire or renew times
     * skip those checks.
     */
    public static boolean deferUntilSession(ResultCallback<Object> resultCallback) {
        SessionBean sessionBean = SystemCache.getInstance().getSession();
        if (sessionBean == null) {
            // If a fetch is already loading, fetchSession returns early and the callback simply
            // waits in the queue.
            obtainInstance(resultCallback).fetchSession();
            return true;
        } else if (instance != null && instance.loading) {
            // The session is set before its key exchange ends; a request waits for the exchange.
            obtainInstance(resultCallback);
            return true;
        } else if (!TextUtils.isEmpty(sessionBean.getExpireTime())
                && DateTimeUtil.parseDateTimeMillis(sessionBean.getExpireTime()) < new Date().getTime()) {
            // Expiry is checked before renewal, so a session past both times is recreated rather
            // than renewed.
            obtainInstance(resultCallback).fetchSession();
            return true;
        } else if (!TextUtils.isEmpty(sessionBean.getRenewTime())
                && DateTimeUtil.parseDateTimeMillis(sessionBean.getRenewTime()) < new Date().getTime()) {
            obtainInstance(resultCallback).renewSession();
            return true;
        }
        return false;
    }

    /**
     * 获取会话
     */
    void fetchSession() {
        // Ignores the call while a create, renew or handshake is in progress.
        if (loading) {
            return;
        }
        loading = true;
        ResultCallback<SessionBean> callback = new ResultCallback<SessionBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                loading = false;
                onSessionError(code, msg, data);
            }

            @Override
            public void onSuccess(ResultBean<SessionBean> resultBean) {
                SessionBean sessionBean = resultBean.getData();
                SystemCache.getInstance().setSession(sessionBean);
                exchangeAesPassword();
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                app.api.session.SessionApi.createSession(callback);
                break;
            case 2:
                app.api.session2.SessionApi.createSession(callback);
                break;
            case 3:
                app.api.session3.SessionApi.createSession(callback);
                break;
            case 4:
                app.network.api.session.SessionApi.createSession(callback);
                break;
        }
    }

    private SessionManager() {
    }
}
