/*
 * Wraps the mobile-number change calls. Each method builds a request body and hands it, with the
 * caller's callback, to a new RetryRequestSender aimed at a fixed account path. Nothing is stored
 * between calls, so the object keeps no state and the calls may be made in any order.
 */
package app.accountmobile

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo

object AccountMobileApi {

    /**
     * 根据旧手机号获取uid
     * mobile	old mobile
     */
    fun getUidByOldMobile(mobile: String, callBack: ResultCallback<ReturnString?>) {
        // The mobile key is always set here, since the parameter is non-null, so the body is
        // always a one-key map.
        val params = hashMapOf<String, Any>()
        params["mobile"] = mobile
        RetryRequestSender().send(
            "/v1/app/account/core/ftAccUserUpdateMobileApp/getUidByOldMobile",
            params,
            callBack
        )
    }


    /**
     * 提交手机号修改
     */
    fun insertMobileUpdate(po: AccUserUpdateMobileInsertPo, callBack: ResultCallback<Any?>) {
        // Unlike the other two methods, the po object is passed as the body itself rather than
        // wrapped in a map.
        RetryRequestSender().send(
            "/v1/app/account/core/ftAccUserUpdateMobileApp/insert",
            po,
            callBack
        )
    }


    /**
     * 向新手机号发送验证码
     * mobile	new mobile
     */
    fun sendCodeByNewMobile(mobile: String, callBack: ResultCallback<ReturnString>) {
        val params = hashMapOf<String, Any>()
        params["mobile"] = mobile
        RetryRequestSender().send(
            "/v1/app/account/core/ftAccUserUpdateMobileApp/sendCodeByNewMobile",
            params,
            callBack
        )
    }

}
