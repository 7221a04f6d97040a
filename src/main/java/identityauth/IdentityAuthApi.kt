/*
 * Sends identity-verification requests: reading the current verification record, submitting name,
 * ID number and front and back images, and updating bank card details. Each method copies its
 * non-null arguments into a map and hands it, with a fixed path and the callback, to a new
 * RetryRequestSender.
 */
package identityauth

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.innet.CertificationInfo
import java.util.HashMap

object IdentityAuthApi {
    /*获取身份认证信息*/
    fun getIdentityAuth(callBack: ResultCallback<CertificationInfo>) {
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/worker/auth/ftIdentityAuthArt/getAuth", map, callBack)
    }

    /*身份认证*/
    fun  submitIdentityAuth(realName:String?,cardNumber:String?,frontImg:FileBean?,backImg:FileBean?,callBack: ResultCallback<Any?>) {
        val map = HashMap<String, Any>()
        // Each field is added only if non-null, so a partial submission sends just the supplied
        // keys.
        realName?.let { map["realName"] = it }
        cardNumber?.let { map["cardNumber"] = it }
        // The FileBean objects go into the map as they are, nested values rather than flattened
        // fields.
        frontImg?.let { map["frontImg"] = it }
        backImg?.let { map["backImg"] = it }
        RetryRequestSender().send("/v1/artisan/worker/auth/ftIdentityAuthArt/submit", map, callBack)
    }


    //修改银行卡信息
    fun updateRegisterBankCard(
        bankId: String?,
        bankCardNo: String?,
        callBack: ResultCallback<Any?>
    ) {
        val map = HashMap<String, Any>()
        // Either value may be missing from the body if null.
        bankId?.let { map["bankId"] = it }
        bankCardNo?.let { map["bankCardNo"] = it }
        RetryRequestSender().send(
            "/v1/artisan/worker/auth/ftAuthArtisan/updateRegisterNet",
            map,
            callBack
        )
    }
}
