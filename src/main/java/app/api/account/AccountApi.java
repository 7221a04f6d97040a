/*
 * Static wrappers for the account endpoints under /v1/admin/account. Each method puts its
 * arguments into a HashMap under the server's field names, then passes the path, that map and the
 * caller's ResultCallback to a newly created RetryRequestSender. Nothing is stored between calls,
 * so this class requires no call order. The callback's type parameter fixes which bean the
 * response is expected as. Methods that take no arguments still send an empty map, not null.
 */
package app.api.account;

import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class AccountApi {
    /**
     * Sends the captcha answer together with the key that identifies which captcha it answers. The
     * callback is typed Object, so no specific response bean is expected.
     */
    public static void checkCaptchaCode(String key,
                                        String captchaCode,
                                        ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("captchaCode", captchaCode);
        map.put("key", key);
        new RetryRequestSender().send("/v1/admin/account/checkCaptchaCode", map, callback);
    }

    public static void getCaptcha(ResultCallback<ReturnString> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/admin/account/getCaptcha", map, callback);
    }

    public static void getUserByToken(ResultCallback<UserBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/admin/account/getUserByToken", map, callback);
    }

    /**
     * Unlike getUserByToken, which sends an empty map, this names the user explicitly under the
     * uid key.
     */
    public static void getUserByUid(Long uid, ResultCallback<UserBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        new RetryRequestSender().send("/v1/admin/account/getUserByUid", map, callback);
    }

    public static void login(String userName, String password,
                             ResultCallback<AccessTokenBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);
        new RetryRequestSender().send("/v1/admin/account/login", map, callback);
    }

    public static void logout(ResultCallback<Object> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/admin/account/logout", map, callback);
    }

    public static void refreshAccessToken(ResultCallback<AccessTokenBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/admin/account/refreshAccessToken", map, callback);
    }

    public static void sendUpdateCheckCode(String mobile, ResultCallback<ReturnString> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        new RetryRequestSender().send("/v1/admin/account/sendUpdateCheckCode", map, callback);
    }
    /**
     * bucketName is sent as the avatarUrl field and key as objectKey, so callers must pass the two
     * strings in that order.
     */
    public static void updateAvatarUrlByToken(String bucketName, String key,
                                                   ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatarUrl", bucketName);
        map.put("objectKey", key);
        new RetryRequestSender().send("/v1/admin/account/updateAvatarUrlByToken", map, callback);
    }

    /**
     * The four string arguments share one type, so swapping two of them still compiles. The map
     * keys below decide what the server reads: userName goes out as mobile, code as checkCode and
     * key as sendId.
     */
    public static void updatePassword(String userName,
                                      String code,
                                      String key,
                                      String newPassword ,
                                      ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", userName);//手机号码
        map.put("checkCode", code);//验证码
        map.put("sendId", key);//只用于验证码
        map.put("newPassword", newPassword);//新密码
        new RetryRequestSender().send("/v1/admin/account/updatePassword", map, callback);
    }

    /**
     * This variant needs the current password instead of a check code and a sendId.
     */
    public static void updatePasswordByToken(String password, String newPassword,
                                             ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);//原密码
        map.put("newPassword", newPassword);//新密码
        new RetryRequestSender().send("/v1/admin/account/updatePasswordByToken", map, callback);
    }

    /**
     * The request object itself is passed as the body instead of a map, so its field names decide
     * the keys sent.
     */
    public static void updateUser(AccUpdateUserPo po,
                                  ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/admin/account/updateUser", po, callback);
    }
}
