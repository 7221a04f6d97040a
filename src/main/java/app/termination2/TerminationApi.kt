/*
 * Sends the work-termination requests: artisan submission, appeal result, termination details, a
 * brief list by garreVioId, and refusal. Each method copies its non-null arguments into a new map
 * and sends it through a new RetryRequestSender, with a fixed path and the caller's callback.
 * Calls share no state and can be made in any order. submitTermination is the only method that
 * also adds a value the caller does not pass.
 */
package app.termination2

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.endwork.EndWorkDetail
import com.soltatro.framework.network.bean.endwork.EndWorkGoods
import com.soltatro.framework.network.bean.endwork.EndWorkItem
import com.soltatro.framework.network.bean.endwork.EndWorkPlatformHandle

/**
 * 职责：存储 停工 接口请求
 *
 */
object TerminationApi {
    /** The object itself, for callers that reach it as TerminationApi.instance. */
    @JvmField val instance = this



    /**
     * 中止申请提交
     *
     * @param floatingGoldArtisan
     * @param floatingGoldUser
     * @param itemList
     * @param terminationId
     */
    fun submitTermination(floatingGoldArtisan: Long?, floatingGoldUser: Long?,
                          itemList: List<EndWorkGoods>?, terminationId: String?,
                          callBack: ResultCallback<Any>) {

        // floatingGoldArtisan and floatingGoldUser are Long values sent as given, with no rounding
        // or sign check here; 0 is sent, while null is left out.
        val params = HashMap<String, Any>()
        if (floatingGoldArtisan != null) {
            params["floatingGoldArtisan"] = floatingGoldArtisan
        }
        if (floatingGoldUser != null) {
            params["floatingGoldUser"] = floatingGoldUser
        }
        if (itemList != null) {
            params["itemList"] = itemList
        }
        if (terminationId != null) {
            params["terminationId"] = terminationId
        }
        // source is always set to 1 after the optional keys, so every submission carries it and no
        // argument can change or remove it.
        params["source"] = 1

        RetryRequestSender()
            .send("/v1/artisan/decorate/termination/ftWorkTerminationArt/artisanSubmit", params,  callBack)
    }


    /**
     * 获取申诉结果
     *
     * @param id
     */
    fun getAppealResult(id: String?,
                        callBack: ResultCallback<EndWorkPlatformHandle>) {

        val params = HashMap<String, Any>()
        if (id != null){
            params["id"] = id
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/termination/ftWorkAppealArt/getAppealResult", params,  callBack)
    }


    /**
     * 查询中止申请详情
     *
     * @param terminationId
     */
    fun getTerminationDetails(terminationId: String?,
                              callBack: ResultCallback<EndWorkDetail>) {

        // The request is keyed by terminationId, while getAppealResult and refuseTermination send
        // their identifier under the plain key id.
        val params = HashMap<String, Any>()
        if (terminationId != null){
            params["terminationId"] = terminationId
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/termination/ftWorkTerminationArt/getTerminationDetailsInfo", params,  callBack)
    }

    /**
     * 根据工单id查询中止申请简要列表
     *
     * @param garreVioId
     */
    fun queryBriefListByGarreVio(garreVioId: String?,
                              callBack: ResultCallback<PageResultBean<EndWorkItem>>) {

        // The callback expects a paged result, but no page parameters are sent; only garreVioId
        // can go out.
        val params = HashMap<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/termination/ftWorkTerminationArt/queryBriefListByWorkBillId", params,  callBack)
    }

    /**
     * 停工申请驳回
     *
     * @param id
     * @param images
     * @param refuseReason
     */
    fun refuseTermination(id: String?, images: List<FileBean>?, refuseReason: String?,
                          callBack: ResultCallback<Any?>) {

        // images is sent as the FileBean list itself, so an empty list is kept. A null
        // refuseReason or id simply leaves that key out, and the request still goes out.
        val params = HashMap<String, Any>()
        if (id != null) {
            params["id"] = id
        }
        if (images != null) {
            params["images"] = images
        }
        if (refuseReason != null) {
            params["refuseReason"] = refuseReason
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/termination/ftWorkTerminationArt/refuse", params,  callBack)
    }


}
