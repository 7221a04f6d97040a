/*
 * Session calls, each using a different sender class: createSession uses a PlainRequestSender, the
 * handshake uses an RsaRequestSender and renewSession uses a SafeRequestSender.
 */
package app.api.session2;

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
    HashMap<String, Object> params = new HashMap<>();
    // No fields are sent, and the SessionBean comes back through the callback.
    new PlainRequestSender().send("/v1/artisan/session/createSession", params, callback);
  }

  public static void handshakeClientAndServer(String clientPublicKey, ResultCallback<AesPasswordBean> callback) {
    Map<String, Object> params = new HashMap<>();
    // The client public key is the only field, and the reply is read as an AesPasswordBean.
    params.put("clientPublicKey", clientPublicKey);
    new RsaRequestSender().send("/v1/artisan/session/handshakeClientAndServer", params, callback);
  }

  public static void renewSession(ResultCallback<SessionBean> callback) {
    HashMap<String, Object> params = new HashMap<>();
    new SafeRequestSender().send("/v1/artisan/session/renewSession", params, callback);
  }
}
