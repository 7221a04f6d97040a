/*
 * Wraps the account endpoints for changing the bound mobile number. Each function copies its
 * non-null arguments into a fresh String-to-Any map and passes the endpoint path, the map and the
 * callback to a new RetryRequestSender. The code enforces no call order. sendId and checkCode
 * appear as parameters of both updateUserMobile and verifyCheckCodeByToken.
 */
package app.account

import com.soltatro.framework.network.bean.common.ReturnString

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

object AccountApi {

    /**
     * 获取登录用户修改绑定手机号验证码
     */
    fun sendCheckCodeByToken(callBack: ResultCallback<ReturnString>) {
        // The map stays empty, so this request carries no parameters of its own.
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/account/sendCheckCodeByToken", map, callBack)
    }

    /**
     * 修改用户手机号
     */
    fun updateUserMobile(mobile: String?, sendId: String?, checkCode: String?, callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        // The map's value type Any is non-nullable, so a null argument is left out and the key is
        // absent rather than sent as null.
        if (mobile != null) {
            map["mobile"] = mobile
        }
        if (sendId != null) {
            map["sendId"] = sendId
        }
        if (checkCode != null) {
            map["checkCode"] = checkCode
        }
        RetryRequestSender().send("/v1/app/account/updateUserMobile", map, callBack)
    }

    /**
     * 获取绑定新手机号验证码
     */
    fun sendUpdateMobileCode(mobile: String?, callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        // When mobile is null, the request still goes out with an empty map.
        if (mobile != null) {
            map["mobile"] = mobile
        }
        RetryRequestSender().send("/v1/app/account/sendUpdateMobileCodeByMobile", map, callBack)
    }

    /**
     * 验证绑定手机号验证码
     */
    fun verifyCheckCodeByToken(sendId: String?, checkCode: String?, callBack: ResultCallback<Any>) {
        // The callback here is typed Any, so no specific result bean is expected, unlike the
        // ReturnString calls above.
        val map = HashMap<String, Any>()
        if (sendId != null) {
            map["sendId"] = sendId
        }
        if (checkCode != null) {
            map["checkCode"] = checkCode
        }
        RetryRequestSender().send("/v1/app/account/verifyCheckCodeByToken", map, callBack)
    }

}
