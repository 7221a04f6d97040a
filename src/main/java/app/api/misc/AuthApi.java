/*
 * Handles third-party sign-in and account binding. It covers login by unionId and thirdType,
 * binding a third-party identity to a new or existing user, and querying or removing a binding.
 * Methods with scalar arguments build a fresh HashMap, while the binding methods pass their
 * request object as is. Either way the payload goes with a fixed path to a new RetryRequestSender.
 */
package app.api.misc;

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

public class AuthApi {

    /**
     * 第三方登录
     *
     * @param unionId   第三方联合ID
     * @param thirdType 第三方类型
     */
    public static void thirdPartyLogin(String unionId, Integer thirdType, ResultCallback<AccessTokenBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionId", unionId);
        // thirdType is a boxed Integer, so a null value is put into the map rather than rejected
        // here.
        params.put("thirdType", thirdType);
        new RetryRequestSender().send("/v1/artisan/auth/authLogin", params, callback);
    }

    /**
     * 绑定新用户
     *
     * @param request 用户信息
     */
    public static void bindNewUser(BindNewUserPo request, ResultCallback<AccessTokenBean> callback) {
        // bindNewUser, bindNewUserByCode and bindOldUser all have their callbacks typed for
        // AccessTokenBean and differ only in request type and path.
        new RetryRequestSender().send("/v1/artisan/auth/bindNewUser", request, callback);
    }

    /**
     * 根据code绑定新用户
     *
     * @param request 用户信息
     */
    public static void bindNewUserByCode(BindNewUserByCodePo request, ResultCallback<AccessTokenBean> callback) {
        new RetryRequestSender().send("/v1/artisan/auth/bindNewUserByCode", request, callback);
    }

    /**
     * 绑定老用户
     */
    public static void bindOldUser(BindOldUserPo request, ResultCallback<AccessTokenBean> callback) {
        new RetryRequestSender().send("/v1/artisan/auth/bindOldUser", request, callback);
    }


    /**
     * 绑定用户
     */
    public static void bindUserByToken(ThirdAuthPo request, ResultCallback<Object> callback) {
        // Unlike the other bind calls, this one takes an Object callback, so the caller gets no
        // typed token back.
        new RetryRequestSender().send("/v1/artisan/auth/bindUserByToken", request, callback);
    }

    /**
     * 取消绑定用户
     *
     * @param thirdType 第三方类型
     */
    public static void cancelBindAuth(Integer thirdType, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // cancelBindAuth and getBindAuth send the same single key and differ only in path and
        // result type.
        params.put("thirdType", thirdType);
        new RetryRequestSender().send("/v1/artisan/auth/cancelBindAuth", params, callback);
    }

    /**
     * 获取绑定的第三方信息
     *
     * @param thirdType 第三方类型
     */
    public static void getBindAuth(Integer thirdType, ResultCallback<ThirdAuthBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdType", thirdType);
        new RetryRequestSender().send("/v1/artisan/auth/getBindAuth", params, callback);
    }


}
