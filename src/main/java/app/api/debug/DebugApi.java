/*
 * Sends a password to the debug verification endpoint and hands the server's ReturnString reply to
 * the callback; the class keeps no fields, so calls share no state.
 */
package app.api.debug;

import com.soltatro.framework.network.bean.common.ReturnString;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 调试相关功能接口
 */
public class DebugApi {

    /**
     * 验证密码是否正确
     * @param password 密码
     * @param callback 回调函数，返回密码验证结果
     */
    public static void verifyPassword(String password, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument goes into the map under "password" exactly as received; this method does
        // not transform or check it.
        params.put("password", password);
        new RetryRequestSender().send("/v1/app/debug/verifyPassword", params, callback);
    }

}
