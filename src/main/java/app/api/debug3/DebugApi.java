/*
 * Submits a password under the single key password to the debug endpoint through a new
 * RetryRequestSender, expecting a ReturnString back.
 */
package app.api.debug3;

import com.soltatro.framework.network.bean.common.ReturnString;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class DebugApi {
    public static void verifyPassword(String password, ResultCallback<ReturnString> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        new RetryRequestSender().send("/v1/admin/debug/verifyPassword", map, callback);
    }
}
