/*
 * Sends owner-certification requests, creating a new RetryRequestSender for each call. Two methods
 * send an empty map. registerOwnerAuth and retryAuth copy their non-null arguments and then add a
 * cityCode read from SettingsCache during the call, so the city sent comes from that cache and not
 * from any argument. No state is kept between calls.
 */
package app.owner

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.innet.OwnerCertificationInfo

object OwnerAuthApi {

    /**
     * The body is empty, and the answer comes back through the callback decoded as a ReturnInt.
     */
    fun isOwnerAuthExists(callBack: ResultCallback<ReturnInt>) {
        val mapBuilder = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/pay/owner/ownerAuthIsExists", mapBuilder, callBack)
    }

    fun queryOwnerAuthInfo(callBack: ResultCallback<OwnerCertificationInfo>) {
        val mapBuilder = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/pay/owner/queryOwnerAuthInfo", mapBuilder, callBack)
    }

    /**
     * Full registration: the card fields, the bank fields and both FileBean images, each left out
     * of the map when it is null.
     */
    fun registerOwnerAuth(
        cardName: String?, 
        cardNumber: String?, 
        cardAddress: String?, 
        bankId: String?, 
        bankCode: String?, 
        bankNumber: String?, 
        frontImg: FileBean?, 
        backImg: FileBean?, 
        callBack: ResultCallback<Any>
    ) {
        val mapBuilder = HashMap<String, Any>()
        cardName?.let { mapBuilder["cardName"] = it }
        cardNumber?.let { mapBuilder["cardNumber"] = it }
        cardAddress?.let { mapBuilder["cardAddress"] = it }
        bankId?.let { mapBuilder["bankId"] = it }
        bankCode?.let { mapBuilder["bankCode"] = it }
        bankNumber?.let { mapBuilder["bankNumber"] = it }
        frontImg?.let { mapBuilder["frontImg"] = it }
        backImg?.let { mapBuilder["backImg"] = it }
        // cityCode is added after the optional keys, and it is read through SettingsCache.init()
        // on each call rather than stored in this object.
        mapBuilder["cityCode"] = SettingsCache.init().cityCode
        RetryRequestSender().send("/v1/app/pay/owner/registerOwnerAuth", mapBuilder, callBack)
    }

    /**
     * Sends only id and the three bank fields. The card details and images that registerOwnerAuth
     * sends are not part of this body, though cityCode is still added.
     */
    fun retryAuth(
        id: String?, 
        bankId: String?, 
        bankCode: String?, 
        bankNumber: String?, 
        callBack: ResultCallback<Any>
    ) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        bankId?.let { mapBuilder["bankId"] = it }
        bankCode?.let { mapBuilder["bankCode"] = it }
        bankNumber?.let { mapBuilder["bankNumber"] = it }
        mapBuilder["cityCode"] = SettingsCache.init().cityCode
        RetryRequestSender().send("/v1/app/pay/owner/retryAuth", mapBuilder, callBack)
    }
}
