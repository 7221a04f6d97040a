/*
 * Builds request parameters for account and identity calls. Each method fills a new map from its
 * arguments and passes it, with a fixed path and the caller's callback, to a new
 * RetryRequestSender. Results come back only through that callback. No state is kept between
 * calls, and pairing a sendId with its checkCode is left to the caller.
 */
package app.artisan.account

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnString

object AccountApi {
    /** The object itself, for callers that reach it as AccountApi.instance. */
    @JvmField val instance = this


    /**
     * The map stays empty, so this request carries no parameters from the caller.
     */
    fun sendCheckCodeByToken(callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/account/sendCheckCodeByToken", map, callBack)
    }

    fun sendUpdateMobileCodeByMobile(mobile: String, callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        // mobile is non-null, so this key is always present, even when the string is empty.
        map["mobile"] = mobile
        RetryRequestSender().send("/v1/artisan/account/sendUpdateMobileCodeByMobile", map, callBack)
    }

    /**
     * All three fields are non-null and always sent, unlike the garrevio calls, which drop null
     * arguments.
     */
    fun updateUserMobile(mobile: String,
                         sendId: String,
                         checkCode: String, callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        map["mobile"] = mobile
        map["sendId"] = sendId
        map["checkCode"] = checkCode
        RetryRequestSender().send("/v1/artisan/account/updateUserMobile", map, callBack)
    }

    /**
     * Posts under the user/authentication path, unlike the other four methods, which use account.
     * Both values are always sent, and nothing here checks whether they are blank.
     */
    fun verifyCardNumberByToken(cardNumber: String,
                                realName: String, callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        map["cardNumber"] = cardNumber
        map["realName"] = realName
        RetryRequestSender().send("/v1/artisan/user/authentication/verifyCardNumberByToken", map, callBack)
    }

    fun verifyCheckCodeByToken(sendId: String,
                               checkCode: String, callBack: ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        // sendId and checkCode always go together; neither is checked for being blank before
        // sending.
        map["sendId"] = sendId
        map["checkCode"] = checkCode
        RetryRequestSender().send("/v1/artisan/account/verifyCheckCodeByToken", map, callBack)
    }
}
