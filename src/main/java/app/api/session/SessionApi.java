/*
 * Handles the secure-session calls, each through a different sender class. createSession uses
 * PlainRequestSender, handshake uses RsaRequestSender to send the client public key and receive an
 * AesPasswordBean, and renewSession uses SafeRequestSender. The sender type, rather than the
 * parameters, is what sets these requests apart, since two of the three send an empty map.
 */
package app.api.session;

import com.soltatro.framework.network.bean.common.AesPasswordBean;
import com.soltatro.framework.network.bean.common.SessionBean;

import app.network.callback.ResultCallback;
import app.network.request.PlainRequestSender;
import app.network.request.RsaRequestSender;
import app.network.request.SafeRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全会话相关功能接口
 */
public class SessionApi {

    /**
     * 新建安全会话
     * @param callback 回调函数，返回会话信息
     */
    public static void createSession(ResultCallback<SessionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        PlainRequestSender requestSender = new PlainRequestSender();
        requestSender.send("/v1/app/session/createSession", params, callback);
    }


    /**
     * 与服务端握手，上传客户端公钥，获取 AES 密钥
     * @param clientPublicKey 客户端公钥
     * @param callback 回调函数
     */
    public static void handshake(String clientPublicKey, ResultCallback<AesPasswordBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The public key string goes in as given under "clientPublicKey"; this method neither
        // encodes nor checks it.
        params.put("clientPublicKey", clientPublicKey);
        RsaRequestSender requestSender = new RsaRequestSender();
        requestSender.send("/v1/app/session/handshakeClientAndServer", params, callback);
    }

    /**
     * 续约会话
     * @param callback 回调函数
     */
    public static void renewSession(ResultCallback<SessionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // renewSession returns the same SessionBean type as createSession; only the sender class
        // and path differ.
        SafeRequestSender requestSender = new SafeRequestSender();
        requestSender.send("/v1/app/session/renewSession", params, callback);
    }
}
