/*
 * Wrappers for three session calls, each sent through a different sender class. Creating a session
 * uses PlainRequestSender, the key handshake uses RsaRequestSender with the client's public key,
 * and renewal uses SafeRequestSender. Unlike the other API classes here, none of these calls uses
 * RetryRequestSender.
 */
package app.network.api.session;

import app.network.callback.ResultCallback;
import app.network.request.PlainRequestSender;
import app.network.request.RsaRequestSender;
import app.network.request.SafeRequestSender;

import com.soltatro.framework.network.bean.common.AesPasswordBean;
import com.soltatro.framework.network.bean.common.SessionBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 和服务器会话相关的接口
 */
public class SessionApi {
    /**
    * 获取session
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/session/createSession
    * @param callback 回调
    */
	public static void createSession(ResultCallback<SessionBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		// Session creation goes through the plain sender with an empty map, unlike the other two
		// calls in this class.
		PlainRequestSender req = new PlainRequestSender();
		req.send("/v1/store/session/createSession", map, callback);
	}

    /**
    * APP获取服务器端生成的AES密钥
    * <p>
    *

    * @param clientPublicKey 客户端生成的公钥
    *
    * <p> 调用http://host:port/v1/store/session/handshakeClientAndServer
    * @param callback 回调
    */
	public static void handshakeClientAndServer(String clientPublicKey, ResultCallback<AesPasswordBean> callback) {
		Map<String, Object> map = new HashMap<>();
		// The client public key is the only parameter, and the callback receives an
		// AesPasswordBean.
		map.put("clientPublicKey", clientPublicKey);
		
		RsaRequestSender req = new RsaRequestSender();
		req.send("/v1/store/session/handshakeClientAndServer", map, callback);
	}

    /**
    * 更新session
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/session/renewSession
    * @param callback 回调
    */
	public static void renewSession(ResultCallback<SessionBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		SafeRequestSender req = new SafeRequestSender();
		req.send("/v1/store/session/renewSession", map, callback);
	}
}
