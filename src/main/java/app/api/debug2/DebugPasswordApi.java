/*
 * Sends a debug password to the verifyPassword endpoint in a one-entry map and hands the
 * ReturnString reply to the caller's callback; the class keeps no state and checks nothing
 * locally.
 */
package app.api.debug2;

import com.soltatro.framework.network.bean.common.ReturnString;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class DebugPasswordApi {
    
    /**
     * 校验调试口令
     */
    public static void verifyPassword(String password, 
                                      ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("password", password);
        new RetryRequestSender().send("/v1/artisan/debug/verifyPassword", params, callback);
    }

}
