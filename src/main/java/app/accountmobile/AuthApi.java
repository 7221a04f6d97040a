/*
 * Static wrappers for third-party auth and binding endpoints under /v1/app/auth. Each call creates
 * a new RetryRequestSender and sends one of two bodies: a small map keyed by unionId and/or
 * thirdType, or a caller-built PO object passed through unchanged. The shared thirdType parameter
 * is a boxed Integer, so null is accepted and sent as a null value. The bind and login calls
 * expect an AccessTokenBean in the callback.
 */
package app.accountmobile;

import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.ThirdAuthBean;
import com.soltatro.framework.network.bean.user.po.BindNewUserByCodePo;
import com.soltatro.framework.network.bean.user.po.BindNewUserPo;
import com.soltatro.framework.network.bean.user.po.BindOldUserPo;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName AuthApi
 */
public class AuthApi {

    public static void authLogin(String unionId, Integer thirdType, ResultCallback<AccessTokenBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // unionId and thirdType go in as given; a null for either is put into the map, not
        // rejected.
        map.put("unionId", unionId);
        map.put("thirdType", thirdType);
        new RetryRequestSender().send("/v1/app/auth/authLogin", map, handleCallBack);
    }

    public static void bindNewUser(BindNewUserPo bindNewUserPo, ResultCallback<AccessTokenBean> handleCallBack) {
        // The three bind methods differ only in path and PO type; each PO is sent as the whole
        // body.
        new RetryRequestSender().send("/v1/app/auth/bindNewUser", bindNewUserPo, handleCallBack);
    }

    public static void bindNewUserByCode(BindNewUserByCodePo bindNewUserByCodePo, ResultCallback<AccessTokenBean> handleCallBack) {
        new RetryRequestSender().send("/v1/app/auth/bindNewUserByCode", bindNewUserByCodePo, handleCallBack);
    }

    public static void bindOldUser(BindOldUserPo bindOldUserPo, ResultCallback<AccessTokenBean> handleCallBack) {
        new RetryRequestSender().send("/v1/app/auth/bindOldUser", bindOldUserPo, handleCallBack);
    }

    public static void bindUserByToken(ThirdAuthPo thirdAuthPo, ResultCallback<Object> handleCallBack) {
        // Unlike the other bind calls, the callback is typed Object, not AccessTokenBean.
        new RetryRequestSender().send("/v1/app/auth/bindUserByToken", thirdAuthPo, handleCallBack);
    }

    /**
     * 根据第三方类型,取消授权
     *
     * @param thirdType
     * @param handleCallBack
     */
    public static void cancelBindAuth(Integer thirdType, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Only thirdType is sent, so the call names no account; the same one-key body is used by
        // getBindAuth.
        map.put("thirdType", thirdType);
        new RetryRequestSender().send("/v1/app/auth/cancelBindAuth", map, handleCallBack);
    }

    /**
     * 根据第三方类型,查询是否授权
     *
     * @param thirdType
     * @param handleCallBack
     */
    public static void getBindAuth(Integer thirdType, ResultCallback<ThirdAuthBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("thirdType", thirdType);
        new RetryRequestSender().send("/v1/app/auth/getBindAuth", map, handleCallBack);
    }

}
