package app.network.api.user;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.framework.network.bean.user.UserBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Every call makes a fresh RetryRequestSender and passes parameters by map key. Several methods
 * take two or more String arguments in a row, so swapped arguments still compile.
 */
public class UserApi {
    /**
    * 注销用户
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/cancellationUser
    * @param callback 回调
    */
	public static void cancellationUser(ResultCallback<Object> callback) {
		// No parameters are sent. Which user is cancelled is not chosen by anything here.
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/cancellationUser", map, callback);
	}

    /**
    * 校验验证码是否成功
    * <p>
    *

    * @param captchaCode 验证码code
    * @param key 验证码key
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/checkCaptchaCode
    * @param callback 回调
    */
	public static void checkCaptchaCode(String key, String captchaCode, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// The argument order is key then captchaCode, the reverse of the order they go into the
		// map. The map key, not the position, decides which value the request carries under each
		// name.
		map.put("captchaCode", captchaCode);
		map.put("key", key);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/checkCaptchaCode", map, callback);
	}

    /**
    * 获取验证码
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/getCaptcha
    * @param callback 回调
    */
	public static void getCaptcha(ResultCallback<ReturnString> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/getCaptcha", map, callback);
	}

    /**
    * 通过token获取用户信息
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/getUserByToken
    * @param callback 回调
    */
	public static void getUserByToken(ResultCallback<UserBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/getUserByToken", map, callback);
	}

    /**
    * 登录，返回token
    * <p>
    *

    * @param password 密码
    * @param userName 用户名
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/login
    * @param callback 回调
    */
	public static void login(String userName, String password, ResultCallback<AccessTokenBean> callback) {
		Map<String, Object> map = new HashMap<>();
		// userName and password are both Strings, in that order. Swapping them at a call site
		// still compiles.
		map.put("userName", userName);
		map.put("password", password);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/login", map, callback);
	}

    /**
    * 退出登录
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/logout
    * @param callback 回调
    */
	public static void logout(ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/logout", map, callback);
	}

    /**
    * 刷新AccessToken
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/refreshAccessToken
    * @param callback 回调
    */
	public static void refreshAccessToken(ResultCallback<AccessTokenBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/refreshAccessToken", map, callback);
	}

    /**
    * 发送注册验证码
    * <p>
    *

    * @param mobile 手机号
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/sendRegisterCheckCode
    * @param callback 回调
    */
	public static void sendRegisterCheckCode(String mobile, ResultCallback<ReturnString> callback) {
		Map<String, Object> map = new HashMap<>();
		map.put("mobile", mobile);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/sendRegisterCheckCode", map, callback);
	}

    /**
    * 发送更新验证码
    * <p>
    *

    * @param mobile 手机号
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/sendUpdateCheckCode
    * @param callback 回调
    */
	public static void sendUpdateCheckCode(String mobile, ResultCallback<ReturnString> callback) {
		Map<String, Object> map = new HashMap<>();
		// Sends the same single mobile field as sendRegisterCheckCode, but to a different path.
		map.put("mobile", mobile);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/sendUpdateCheckCode", map, callback);
	}

    /**
    * 根据token修改用户头像
    * <p>
    *

    * @param avatarUrl 头像
    * @param objectKey 图片唯一标识
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/updateAvatarUrlByToken
    * @param callback 回调
    */
	public static void updateAvatarUrlByToken(String avatarUrl, String objectKey, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// avatarUrl and objectKey are both sent. objectKey is documented as the image's unique
		// identifier.
		map.put("avatarUrl", avatarUrl);
		map.put("objectKey", objectKey);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/updateAvatarUrlByToken", map, callback);
	}

    /**
    * 验证码修改密码
    * <p>
    *

    * @param checkCode 验证码
    * @param mobile 手机号
    * @param newPassword 新密码
    * @param sendId 发送ID
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/updatePassword
    * @param callback 回调
    */
	public static void updatePassword(String mobile, String checkCode, String sendId, String newPassword, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// There are four String arguments in a row: mobile, checkCode, sendId, newPassword. The
		// compiler can't catch a swapped pair, so check call sites against this order.
		map.put("mobile", mobile);
		map.put("checkCode", checkCode);
		map.put("sendId", sendId);
		map.put("newPassword", newPassword);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/updatePassword", map, callback);
	}

    /**
    * 通过token修改密码
    * <p>
    *

    * @param newPassword 新密码
    * @param password 密码
    *
    * <p> 调用http://host:port/v1/store/eshop/store/user/updatePasswordByToken
    * @param callback 回调
    */
	public static void updatePasswordByToken(String password, String newPassword, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// password is the current one and newPassword the replacement. Both are Strings, so the
		// order at the call site matters.
		map.put("password", password);
		map.put("newPassword", newPassword);
		
		new RetryRequestSender().send("/v1/store/eshop/store/user/updatePasswordByToken", map, callback);
	}
}
