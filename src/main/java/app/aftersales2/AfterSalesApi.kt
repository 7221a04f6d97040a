/*
 * Builds request bodies for the after-sales endpoints under /v1/artisan/decorate/qa and hands each
 * body to a new RetryRequestSender, together with its path and the caller's callback. Every method
 * follows the same steps: it starts an empty HashMap, copies in the arguments that are non-null,
 * adds any fixed fields and then calls send. Nothing is returned, so results reach the caller only
 * through the ResultCallback. The methods share no state, so they can be called in any order.
 */
package app.aftersales2

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail
import com.soltatro.framework.network.bean.aftersales.AfterSalesMaterialInfo
import com.soltatro.framework.network.bean.aftersales.AfterSalesProcess
import com.soltatro.framework.network.bean.aftersales.AfterSalesWorkInfo
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList

object AfterSalesApi {
    /** The object itself, for callers that reach it as AfterSalesApi.instance. */
    @JvmField val instance = this

    
    /**
     * Sends a result for the bill named by qaBillId. The voucher and video FileBean lists go into
     * the map as list objects, and turning them into the request body is left to the sender.
     */
    fun insertQaResult(
        qaBillId: String?, 
        result: String?, 
        voucher: List<FileBean>?, 
        video: List<FileBean>?, 
        callBack: ResultCallback<Any?>
    ) {
        // A HashMap<String, Any> cannot hold null values, so each nullable argument is added only
        // through ?.let, and a null argument leaves its key out instead of sending an explicit
        // null. For example, result = null gives a map with only qaBillId, voucher and video.
        val mapBuilder = HashMap<String, Any>()
        qaBillId?.let { mapBuilder["qaBillId"] = it }
        result?.let { mapBuilder["result"] = it }
        voucher?.let { mapBuilder["voucher"] = it }
        video?.let { mapBuilder["video"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillResultArtisan/insert", mapBuilder, callBack)
    }

    /**
     * With id = null the map stays empty, and the request goes out carrying no id key at all.
     */
    fun getAfterSalesDetail(id: String?, callBack: ResultCallback<AfterSalesDetail>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillArtisan/getById", mapBuilder, callBack)
    }

    /**
     * queryQuestions and queryCategoryBySptId both decode into ReturnList<AfterSaleApply> and both
     * post a single id key, but each uses a different path.
     */
    fun queryQuestions(id: String?, callBack: ResultCallback<ReturnList<AfterSaleApply>>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillArtisan/getDecQaQuestions", mapBuilder, callBack)
    }

    fun queryMaterialInfo(id: String?, callBack: ResultCallback<ReturnList<AfterSalesMaterialInfo>>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillMmOrderArtisan/getByQaBillId", mapBuilder, callBack)
    }

    /**
     * Unlike queryMaterialInfo, which expects a ReturnList, this method sends the same id key and
     * decodes a single AfterSalesWorkInfo object.
     */
    fun queryWorkInfo(id: String?, callBack: ResultCallback<AfterSalesWorkInfo>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillMmWorkBillArtisan/getByQaBillId", mapBuilder, callBack)
    }

    /**
     * isComeHome is an Int rather than a Boolean, so the caller passes the numeric code itself.
     * qaQuestionIds is put into the map as the list object.
     */
    fun insertCommunicate(appointmentTime: String?, isComeHome: Int?, qaBillId: String?, qaQuestionIds: List<String>?, callBack: ResultCallback<Any>) {
        val mapBuilder = HashMap<String, Any>()
        appointmentTime?.let { mapBuilder["appointmentTime"] = it }
        isComeHome?.let { mapBuilder["isComeHome"] = it }
        qaBillId?.let { mapBuilder["qaBillId"] = it }
        qaQuestionIds?.let { mapBuilder["qaQuestionIds"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillCommunicateArtisan/insert", mapBuilder, callBack)
    }

    /**
     * Only the voucher list itself is null-checked. Its elements are typed FileBean?, so any null
     * entries inside a non-null list pass through to the sender unchanged.
     */
    fun insertSurvey(problemDescription: String?, qaBillId: String?, voucher: List<FileBean?>?, callBack: ResultCallback<Any?>) {
        val mapBuilder = HashMap<String, Any>()
        problemDescription?.let { mapBuilder["problemDescription"] = it }
        qaBillId?.let { mapBuilder["qaBillId"] = it }
        voucher?.let { mapBuilder["voucher"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillSurveyArtisan/insert", mapBuilder, callBack)
    }

    /**
     * pageNum is a non-null Int, so it is set on every call. No pageSize key is sent here, unlike
     * queryMyConstruction.
     */
    fun queryByPaging(pageNum: Int, callBack: ResultCallback<PageResultBean<AfterSalesDetail>>) {
        val mapBuilder = HashMap<String, Any>()
        mapBuilder["pageNum"] = pageNum
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillArtisan/queryByPaging", mapBuilder, callBack)
    }

    fun queryProcess(id: String?, callBack: ResultCallback<ReturnList<AfterSalesProcess>>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillLogArtisan/queryByQaBillId", mapBuilder, callBack)
    }

    fun queryCategoryBySptId(id: String?, callBack: ResultCallback<ReturnList<AfterSaleApply>>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaQuestionArtisan/queryCategoryBySptId", mapBuilder, callBack)
    }

    fun queryMyConstruction(keyword: String?, pageNum: Int, callBack: ResultCallback<PageResultBean<AfterSalesDetail>>) {
        val mapBuilder = HashMap<String, Any>()
        keyword?.let { mapBuilder["keyword"] = it }
        mapBuilder["pageNum"] = pageNum
        // pageSize is fixed at 20 and does not depend on any argument. keyword is left out when it
        // is null, but pageNum is always present.
        mapBuilder["pageSize"] = 20
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillArtisan/queryMyConstructionQa", mapBuilder, callBack)
    }

    /**
     * Posts the same qaBillId and qaQuestionIds keys as insertCommunicate, without appointmentTime
     * or isComeHome, to the update path.
     */
    fun updateQaQuestions(qaBillId: String?, qaQuestionIds: List<String>?, callBack: ResultCallback<Any?>) {
        val mapBuilder = HashMap<String, Any>()
        qaBillId?.let { mapBuilder["qaBillId"] = it }
        qaQuestionIds?.let { mapBuilder["qaQuestionIds"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/qa/ftDecQaBillQuestionArtisan/updateByQaId", mapBuilder, callBack)
    }
}
