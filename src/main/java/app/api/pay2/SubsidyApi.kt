/*
 * Sends the three subsidy-apply requests, each built the same way. A method copies its non-null
 * arguments into a fresh string-keyed map, then passes the map, a fixed path and the caller's
 * callback to a new RetryRequestSender. No state is kept between calls, so the methods can be
 * called in any order. Results reach the caller only through the callback, whose type differs per
 * endpoint.
 */
package app.api.pay2

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.pay.RefundSubsidy

/**
 * 职责：存储 补贴 请求
 *
 */
object SubsidyApi {
    /** The object itself, for callers that reach it as SubsidyApi.instance. */
    @JvmField val instance = this



    /**
     * 申请开工保护补贴
     *
     * @param applyProof
     * @param remark
     * @param garreVioId
     * @param id
     */
    fun createSubsidyApply(applyProof: List<FileBean>?, remark: String?,
                           garreVioId: String?, id: String?,
                           callBack: ResultCallback<ReturnString?>) {

        // A null argument is left out of the map rather than sent, so createSubsidyApply(null,
        // "x", null, null) sends only remark; an empty applyProof list is still sent.
        val params = HashMap<String, Any>()
        if (applyProof != null) {
            params["applyProof"] = applyProof
        }
        if (remark != null) {
            params["remark"] = remark
        }
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }
        if (id != null) {
            params["id"] = id
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/FtStartWorkProtectSubsidyApplyArtisan/createStartWorkProtectSubsidyApply", params, callBack)
    }



    /**
     * 查询开工保护补贴申请详情
     *
     * @param id
     */
    fun getSubsidyApplyDetail(id: String?,
                              callBack: ResultCallback<RefundSubsidy>) {

        val params = HashMap<String, Any>()
        if (id != null) {
            params["id"] = id
        }

        RetryRequestSender()
                .send("/v1/artisan/decorate/FtStartWorkProtectSubsidyApplyArtisan/getSubsidyApplyDetail", params, callBack)
    }



    /**
     * 查询开工保护补贴申请列表
     *
     */
    fun queryStartWorkProtectList(callBack: ResultCallback<ReturnList<RefundSubsidy>>) {

        // Takes no filters, so the list request always goes out with an empty map.
        val params = HashMap<String, Any>()

        RetryRequestSender()
                .send("/v1/artisan/decorate/FtStartWorkProtectSubsidyApplyArtisan/queryStartWorkProtectArtList", params, callBack)
    }
}
