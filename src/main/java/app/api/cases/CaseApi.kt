/*
 * Builds request maps for case endpoints and hands each one, with the caller's callback, to a new
 * RetryRequestSender, so no state is shared between calls. Each method makes one request. It
 * copies its arguments into a HashMap<String, Any>, skips any null argument and sends to a fixed
 * path under the same ftArtisanCaseArtisan prefix. addCase and updateCase fill the same keys and
 * differ only in the id that updateCase adds. No call order is enforced here.
 */
package app.api.cases

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import com.soltatro.framework.network.bean.user.DesignStyle
import com.soltatro.framework.network.bean.user.SptBean

object CaseApi {
    /** The object itself, for callers that reach it as CaseApi.instance. */
    @JvmField val instance = this


    fun addCase(
        title: String,
        content: String,
        images: List<FileBean>?,
        styleIds: List<String?>?,
        sptCode: String?,
        callBack: ResultCallback<Any>
    ) {
        // The map's value type is non-null Any, so nullable arguments go in through let, and a
        // null argument leaves its key out of the request.
        val map = HashMap<String, Any>()
        map["title"] = title
        map["content"] = content
        images?.let { map["images"] = it }
        styleIds?.let { map["styleIds"] = it }
        sptCode?.let { map["sptCode"] = it }
        // A new sender is created for every call, and the callback's type parameter is Any, so the
        // reply is not given a specific type here.
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/addCase", map, callBack)
    }

    fun requestConsentAuthorization(callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // The agreement code is fixed, so the caller cannot ask for consent to any other code
        // through this method.
        map["code"] = "work_authorization_agreement"
        RetryRequestSender().send(
            "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/artisanCaseConsentAuthorization", map, callBack
        )
    }


    fun deleteCase(id: String?, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // With a null id the request is still sent, carrying an empty map.
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/deleteCase", map, callBack)
    }


    fun getCase(
        id: String?,
        callBack: ResultCallback<CaseHomePageBean>
    ) {
        val map = HashMap<String, Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/getCase", map, callBack)
    }


        /**
         *是否已确认协议
        */
        fun isConfirmAgreement(
            callBack: ResultCallback<ReturnInt>
        ) {
            // This call takes no parameters, so an empty map is passed to send.
            val map = HashMap<String, Any>()
            RetryRequestSender().send(
                "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/isConfirmAgreement", map, callBack
            )
        }

        fun queryStyleConfigByCaseId(
            caseId: String?,
            sptCode: String?,
            callBack: ResultCallback<ReturnList<DesignStyle>>
        ) {
            val map = HashMap<String, Any>()
            // Either key may be missing, and passing both as null sends an empty map.
            caseId?.let { map["caseId"] = it }
            sptCode?.let { map["sptCode"] = it }
            RetryRequestSender().send(
                "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/queryArtisanStyleConfigByCaseId", map, callBack
            )
        }

        fun querySptList(
            callBack: ResultCallback<ReturnList<SptBean>>
        ) {
            val map = HashMap<String, Any>()
            RetryRequestSender().send(
                "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/querySptListForArtisanCase", map, callBack
            )
        }
    fun updateCase(
        id:String,
        title: String,
        content: String,
        images: List<FileBean>?,
        styleIds: List<String?>?,
        sptCode: String?,
        callBack: ResultCallback<Any>
    ) {
        val map = HashMap<String, Any>()
        // Unlike addCase, id is non-null and always written, so every update names its case.
        map["id"] = id
        map["title"] = title
        map["content"] = content
        images?.let { map["images"] = it }
        styleIds?.let { map["styleIds"] = it }
        sptCode?.let { map["sptCode"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/updateCase", map, callBack)
    }

}
