/*
 * Sends the three mobile-number change requests: look up a user id by the old number, send a code
 * to the new number, and insert the change record. Each method builds a body, passes it with a
 * fixed path to a new RetryRequestSender, and receives its result through the caller's callback.
 */
package app.api.misc

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo

object AccountMobileApi {

    //手机号更换-根据旧手机查询用户id
    fun getUidByOldMobile(mobile:String, callBack: ResultCallback<ReturnString?>) {
        val map= HashMap<String, Any>()
        map["mobile"] = mobile
        RetryRequestSender().send("/v1/artisan/account/core/ftAccUserUpdateMobileArt/getUidByOldMobile", map,callBack)
    }

    //手机号更换-添加更换手机记录
    fun insertMobileUpdate(po:AccUserUpdateMobileInsertPo, callBack: ResultCallback<Any?>) {
        // The insert object is sent as the body itself instead of being wrapped in a map like the
        // other two requests.
        RetryRequestSender().send("/v1/artisan/account/core/ftAccUserUpdateMobileArt/insert", po,callBack)
    }

    //手机号更换-根据新手机号码发送code
    fun sendCodeByNewMobile(mobile:String,callBack: ResultCallback<ReturnString>) {
        val map= HashMap<String, Any>()
        map["mobile"] = mobile
        RetryRequestSender().send("/v1/artisan/account/core/ftAccUserUpdateMobileArt/sendCodeByNewMobile", map,callBack)
    }


}
