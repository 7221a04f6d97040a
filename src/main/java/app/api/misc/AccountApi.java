/*
 * Wraps each account endpoint (login, registration, verification codes, token refresh, profile and
 * password changes, cancellation) in a static method. Each method either fills a fresh HashMap
 * with its arguments under fixed key names or passes a request object through unchanged. It then
 * hands that payload, an endpoint path and the caller's callback to a newly created
 * RetryRequestSender. The class has no fields, so calls share no state, and any ordering between
 * them, such as fetching a code before logging in with it, is left to the caller.
 */
package app.api.misc;

import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;
import com.soltatro.framework.network.bean.user.po.ShareBindAccCheckCodeLoginPo;
import com.soltatro.framework.network.bean.user.po.ShareBindAccRegisterUserPo;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods; each call builds its own sender and parameters, so nothing is kept
 * between calls.
 */
public class AccountApi {

    /**
     * 注销账号
     */
    public static void cancelAccount(ResultCallback<Object> callback) {
        // An empty map is still passed rather than null, so send always receives a parameter
        // object; the account to cancel is not named in these arguments.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/account/cancellationUser", params, callback);
    }

    /**
     * 验证验证码
     */
    public static void checkCaptchaCode(String key, String captchaCode, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The map keys are the wire field names, so renaming a Java parameter is harmless but
        // changing a key string changes what is sent; put order does not matter because HashMap
        // keeps none.
        params.put("captchaCode", captchaCode);
        params.put("key", key);
        new RetryRequestSender().send("/v1/artisan/account/checkCaptchaCode", params, callback);
    }

    /**
     * 验证码登录
     *
     * @param request 登录信息
     */
    public static void checkCodeLogin(ShareBindAccCheckCodeLoginPo request, ResultCallback<AccessTokenBean> callback) {
        // The request object is passed in place of a map, so its own fields decide what is sent;
        // send accepts either form.
        new RetryRequestSender().send("/v1/artisan/account/checkCodeLogin", request, callback);
    }

    /**
     * 获取验证码
     */
    public static void getCaptcha(ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/account/getCaptcha", params, callback);
    }

    /**
     * 获取用户信息
     */
    public static void getUserByToken(ResultCallback<UserBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/account/getUserByToken", params, callback);
    }

    /**
     * 获取用户信息
     *
     * @param uid 用户ID
     */
    public static void getUserByUid(Long uid, ResultCallback<UserBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // uid is a boxed Long, so a null argument is stored as a null value under "uid" rather
        // than being left out; how that is serialized is up to the sender.
        params.put("uid", uid);
        new RetryRequestSender().send("/v1/artisan/account/getUserByUid", params, callback);
    }

    /**
     * 用户登录
     *
     * @param userName 用户名
     * @param password 密码
     */
    public static void login(String userName, String password, ResultCallback<AccessTokenBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        // Username and password go into the same plain map as every other call, and the callback
        // is typed to receive an AccessTokenBean.
        new RetryRequestSender().send("/v1/artisan/account/login", params, callback);
    }

    /**
     * 用户注销
     */
    public static void logout(ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/account/logout", params, callback);
    }

    /**
     * 根据key打开系统
     */
    public static void openSystemByKey(String systemKey, ResultCallback<AccessTokenBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemKey", systemKey);
        new RetryRequestSender().send("/v1/artisan/account/openSystemByKey", params, callback);
    }

    /**
     * 刷新当前token
     */
    public static void refreshAccessToken(ResultCallback<AccessTokenBean> callback) {
        // No arguments are sent, so the token to refresh is not chosen by this method; the
        // callback is typed for an AccessTokenBean.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/account/refreshAccessToken", params, callback);
    }

    /**
     * 用户注册
     *
     * @param request 注册信息
     */
    public static void registerUser(ShareBindAccRegisterUserPo request, ResultCallback<AccessTokenBean> callback) {
        new RetryRequestSender().send("/v1/artisan/account/registerUser", request, callback);
    }

    /**
     * 发送登录验证码
     *
     * @param mobile 手机号码
     */
    public static void sendLoginCheckCode(String mobile, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        // sendLoginCheckCode, sendRegisterCheckCode and sendUpdateCheckCode build the same one-key
        // map and differ only in path, so calling the wrong one requests a code for a different
        // purpose.
        params.put("mobile", mobile);
        new RetryRequestSender().send("/v1/artisan/account/sendLoginCheckCode", params, callback);
    }

    /**
     * 发送注册验证码
     *
     * @param mobile 手机号码
     */
    public static void sendRegisterCheckCode(String mobile, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        new RetryRequestSender().send("/v1/artisan/account/sendRegisterCheckCode", params, callback);
    }

    /**
     * 发送修改验证码
     *
     * @param mobile 手机号码
     */
    public static void sendUpdateCheckCode(String mobile, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        new RetryRequestSender().send("/v1/artisan/account/sendUpdateCheckCode", params, callback);
    }

    /**
     * 更新用户头像
     */
    public static void updateAvatarUrlByToken(String avatarUrl, String objectKey, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatarUrl", avatarUrl);
        params.put("objectKey", objectKey);
        new RetryRequestSender().send("/v1/artisan/account/updateAvatarUrlByToken", params, callback);
    }

    /**
     * 修改用户密码
     *
     * @param mobile          手机号码
     * @param checkCode       验证码
     * @param sendId          验证码发送ID
     * @param newPassword     新密码
     */
    public static void updatePassword(String mobile, String checkCode, String sendId, String newPassword, ResultCallback<Object> callback) {
        // Unlike updatePasswordByToken, this variant proves identity with mobile, checkCode and
        // sendId instead of the old password; all four keys are put even when a value is null.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("checkCode", checkCode);
        params.put("sendId", sendId);
        params.put("newPassword", newPassword);
        new RetryRequestSender().send("/v1/artisan/account/updatePassword", params, callback);
    }

    /**
     * 修改用户密码
     *
     * @param password    旧密码
     * @param newPassword 新密码
     */
    public static void updatePasswordByToken(String password, String newPassword, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        params.put("newPassword", newPassword);
        new RetryRequestSender().send("/v1/artisan/account/updatePasswordByToken", params, callback);
    }

    /**
     * 修改用户信息
     */
    public static void updateUser(AccUpdateUserPo request, ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/artisan/account/updateUser", request, callback);
    }

}
