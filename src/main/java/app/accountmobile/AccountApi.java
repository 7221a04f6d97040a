/*
 * Static wrappers for the account endpoints, holding no state between calls. Each method builds a
 * request body and passes it, with a fixed path and the caller's callback, to a freshly created
 * RetryRequestSender. The body is one of three things: a new HashMap of named parameters, an empty
 * map when there are none, or a caller-supplied PO object sent as is. Nothing here reads the
 * response; that is left to the ResultCallback, whose type parameter names the bean expected back.
 * The only outside read is oneClickLogin, which takes the operating city from the SettingsCache
 * singleton.
 */
package app.accountmobile;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.account.WorkerInfoBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.homepage.WorkerService;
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
 * @ClassName AccountApi
 */
public class AccountApi {

    /**
     * The map stays empty, so the body names no account; nothing in this method picks which user
     * is cancelled.
     */
    public static void cancelUser(ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/cancellationUser", map, handleCallBack);

    }

    /**
     * 校验验证码
     *
     * @param key
     * @param captchaCode
     * @param handleCallBack
     */
    public static void checkCaptcha(String key, String captchaCode, ResultCallback<Object> handleCallBack) {
        // Both values go in unchanged under captchaCode and key, with no null or blank check here,
        // so an empty code is still sent.
        Map<String, Object> map = new HashMap<>();
        map.put("captchaCode", captchaCode);
        map.put("key", key);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/checkCaptchaCode", map, handleCallBack);
    }

    /**
     * 用户分享绑定之后的登录操作
     *
     * @param shareBindAccCheckCodeLoginPo 入参
     * @param handleCallBack 回调
     */
    public static void checkCodeLogin(ShareBindAccCheckCodeLoginPo shareBindAccCheckCodeLoginPo, ResultCallback<AccessTokenBean> handleCallBack) {
        // The PO object is the whole body, so what is sent is exactly the fields it holds; nothing
        // is added or checked before sending.
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/checkCodeLogin", shareBindAccCheckCodeLoginPo, handleCallBack);
    }

    public static void getCaptcha(ResultCallback<ReturnString> handleCallBack) {
        // No input is taken, but an empty map is still passed so send gets a body object as in
        // every other call.
        Map<String, Object> map = new HashMap<>();
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/getCaptcha", map, handleCallBack);
    }

    public static void getUserByToken(ResultCallback<UserBean> handleCallBack) {
        // Unlike getUserByUid, no identifier is put in the body, so this call names no user
        // itself.
        Map<String, Object> map = new HashMap<>();
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/getUserByToken", map, handleCallBack);
    }

    public static void getUserByUid(Long uid, ResultCallback<UserBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The boxed uid is put as is, so a null uid goes into the map as a null value rather than
        // being rejected.
        map.put("uid", uid);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/getUserByUid", map, handleCallBack);
    }

    /**
     * 根据工人账户和订单编码，或房子id获取工人信息
     *
     * @param map
     * @param handleCallBack
     */

    public static void getWorkerOrderInfoByMap(Map<String, Object> map, ResultCallback<WorkerInfoBean> handleCallBack) {
        RetryRequestSender retryRequestSender = new RetryRequestSender();

        // Posts to the same path as getWorkerOrderInfo but sends the caller's map untouched, so
        // the caller decides which keys appear. This method does not copy the map, so later
        // changes by the caller affect the same object that was handed to send.
        retryRequestSender.send("/v1/app/account/getWorkerOrderInfo", map, handleCallBack);
    }

    /**
     * 根据工人账户和订单编码，或房子id获取工人信息
     *
     * @param workerUid
     * @param houseId
     * @param handleCallBack
     */
    public static void getWorkerOrderInfo(String workerUid, String houseId, String grabOrderId, String orderId, ResultCallback<WorkerInfoBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // All four keys are always put, even when null. For example, with only houseId "h1" given,
        // the map is workerUid=null, houseId=h1, grabOrderId=null, orderId=null, whereas a ByMap
        // caller could leave the null keys out.
        map.put("workerUid", workerUid);
        map.put("houseId", houseId);
        map.put("grabOrderId", grabOrderId);
        map.put("orderId", orderId);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/getWorkerOrderInfo", map, handleCallBack);
    }

    public static void login(String userName, String password, ResultCallback<AccessTokenBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Credentials go in as plain strings; this method does no trimming, hashing or empty
        // check.
        map.put("userName", userName);
        map.put("password", password);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/login", map, handleCallBack);
    }

    public static void logout(ResultCallback<Object> handleCallBack) {
        // Empty body: no token or user is named by this method.
        Map<String, Object> map = new HashMap<>();
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/logout", map, handleCallBack);
    }

    public static void oneClickLogin(String sdkToken, ResultCallback<AccessTokenBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // City code and name are read from the SettingsCache singleton at the moment of the call,
        // so a change to the cache afterwards does not affect this request. Note the path is under
        // /auth, not /account.
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        map.put("cityName", SettingsCache.getInstance().getOperateCityName());
        map.put("sdkToken", sdkToken);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/auth/oneClickLogin", map, handleCallBack);
    }

    public static void openSystemByKey(String systemKey, ResultCallback<AccessTokenBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The key is the only parameter; its format is not checked here.
        map.put("systemKey", systemKey);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/openSystemByKey", map, handleCallBack);
    }

    /**
     * 根据工匠id，分页查询服务工地
     *
     * @param artisanId
     * @param handleCallBack
     */
    public static void queryServiceSites(String artisanId, int pageNum, ResultCallback<PageResultBean<WorkerService>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Page length is fixed at 10; the caller only chooses pageNum, which is passed through
        // unchanged.
        map.put("pageSize", 10);
        // The filter sits in a nested map rather than at the top level. For example, artisanId
        // "a1" and pageNum 2 give {pageNum=2, pageSize=10, queryParam={artisanId=a1}}.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("artisanId", artisanId);
        map.put("queryParam", queryMap);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/decorate/house/page/ftAppHousePage/queryServiceSitePaging", map, handleCallBack);
    }

    public static void refreshAccessToken(ResultCallback<AccessTokenBean> handleCallBack) {
        // No token is passed in; the body is empty.
        Map<String, Object> map = new HashMap<>();
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/refreshAccessToken", map, handleCallBack);
    }

    public static void registerUser(ShareBindAccRegisterUserPo shareBindAccRegisterUserPo, ResultCallback<AccessTokenBean> handleCallBack) {
        // Sent as the PO object itself, like checkCodeLogin, with the same AccessTokenBean
        // callback type.
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/registerUser", shareBindAccRegisterUserPo, handleCallBack);
    }

    public static void sendLoginCheckCode(String mobile, ResultCallback<ReturnString> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The body is {mobile} alone. The three send...CheckCode methods build the same body and
        // differ only in path.
        map.put("mobile", mobile);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/sendLoginCheckCode", map, handleCallBack);
    }

    public static void sendRegisterCheckCode(String mobile, ResultCallback<ReturnString> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same body shape as sendLoginCheckCode; only the path differs.
        map.put("mobile", mobile);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/sendRegisterCheckCode", map, handleCallBack);
    }

    public static void sendUpdateCheckCode(String mobile, ResultCallback<ReturnString> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same body shape as the other check-code senders; only the path differs.
        map.put("mobile", mobile);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/sendUpdateCheckCode", map, handleCallBack);
    }

    public static void updateAvatarUrl(String avatarUrl, String objectKey, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Both the URL and objectKey are sent together. The path ends in ByToken, and no user id
        // goes in the body.
        map.put("avatarUrl", avatarUrl);
        map.put("objectKey", objectKey);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/updateAvatarUrlByToken", map, handleCallBack);
    }

    public static void updatePassword(String mobile, String checkCode, String sendId, String newPassword, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // This variant resets by mobile, checkCode and sendId, not by the current password;
        // compare updatePasswordByToken.
        map.put("mobile", mobile);
        map.put("checkCode", checkCode);
        map.put("sendId", sendId);
        map.put("newPassword", newPassword);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/updatePassword", map, handleCallBack);
    }

    public static void updatePasswordByToken(String password, String newPassword, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Sends the current password beside the new one instead of a check code, and names no
        // mobile or user.
        map.put("password", password);
        map.put("newPassword", newPassword);
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/updatePasswordByToken", map, handleCallBack);
    }

    public static void updateUser(AccUpdateUserPo accUpdateUserPo, ResultCallback<Object> handleCallBack) {
        // The PO object is the body as is; which fields change is decided by what the caller
        // filled in.
        RetryRequestSender retryRequestSender = new RetryRequestSender();
        retryRequestSender.send("/v1/app/account/updateUser", accUpdateUserPo, handleCallBack);

    }

}
