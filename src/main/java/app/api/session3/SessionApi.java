/*
 * Session setup calls, each sent through a different sender class: createSession uses
 * PlainRequestSender, the handshake uses RsaRequestSender, and renewSession uses
 * SafeRequestSender. None of them uses the RetryRequestSender that the other API classes use.
 */
package app.api.session3;

import com.soltatro.framework.network.bean.common.AesPasswordBean;
import com.soltatro.framework.network.bean.common.SessionBean;

import app.network.callback.ResultCallback;
import app.network.request.PlainRequestSender;
import app.network.request.RsaRequestSender;
import app.network.request.SafeRequestSender;

import java.util.HashMap;
import java.util.Map;

public class SessionApi {
    public static void createSession(ResultCallback<SessionBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new PlainRequestSender().send("/v1/admin/session/createSession", map, callback);
    }

    public static void handshakeClientAndServer(String clientPublicKey, ResultCallback<AesPasswordBean> callback) {
        Map<String, Object> map = new HashMap<>();
        // The client's public key is sent as a string under clientPublicKey, and the reply is
        // typed AesPasswordBean.
        map.put("clientPublicKey", clientPublicKey);
        new RsaRequestSender().send("/v1/admin/session/handshakeClientAndServer", map, callback);
    }

    public static void renewSession(ResultCallback<SessionBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // Like createSession, this sends an empty map; only the sender class differs.
        new SafeRequestSender().send("/v1/admin/session/renewSession", map, callback);
    }
}
