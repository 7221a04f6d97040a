/*
 * Wraps the on-site visit order, evaluation and bill endpoints using the same pattern as the other
 * API objects. Each call builds a new HashMap from whichever arguments are non-null. It then hands
 * that map, a fixed path and the caller's ResultCallback to a fresh RetryRequestSender. The object
 * keeps no state, so calls may be made in any order. The callback's type argument states the
 * response shape expected for each path.
 */
package app.api.onsite

import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.designerdtd.DesignDtDDetail
import com.soltatro.framework.network.bean.designerdtd.DesignDtDEvaluate
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.framework.network.bean.designerdtd.DesignerDtDRecord
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

object OnsiteApi {

    // 评价
    fun addEvaluate(
            onsiteOrderId: String?,
            isAnonymous: Int?,
            evaluateContent: String?,
            evaluateImages: List<FileBean>?,
            evaluateItems: List<HashMap<String, Any>>?,
            starLevel: Int?,
            callBack: ResultCallback<Any>
    ) {
        // Lists are put in as they are, so evaluateImages and evaluateItems go out as a FileBean
        // list and a list of string-keyed maps. An empty list is still sent, while a null list
        // leaves its key out.
        val map = hashMapOf<String, Any>().apply {
            onsiteOrderId?.run { put("onsiteOrderId", this)}
            evaluateContent?.run { put("evaluateContent", this)}
            evaluateImages?.run { put("evaluateImages", this)}
            isAnonymous?.run { put("isAnonymous", this)}
            evaluateItems?.run { put("evaluateItems", this)}
            // starLevel and isAnonymous are passed as plain Ints, with no range check here.
            starLevel?.run { put("starLevel", this)}
        }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteOrderEvaluateApp/addEvaluate", map, callBack)
    }

    // 获取评论
    fun getEvaluate(id: String?, callBack: ResultCallback<DesignDtDEvaluate>) {
        // A null id sends an empty body rather than failing locally.
        val map = hashMapOf<String, Any>().apply { id?.run{put("id", this)} }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteOrderEvaluateApp/getByOnsiteOrderId", map, callBack)
    }

    // 被邀请判责 被邀请判责
    fun getBillDetails(id: String?, callBack: ResultCallback<DesignDtDDetail>) {
        val map = hashMapOf<String, Any>().apply { id?.run{put("id", this)} }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteBillApp/getOnsiteBillDetails", map, callBack)
    }

    fun getOnsiteOrder(id: String?, callBack: ResultCallback<DesignerDtD>) {
        val map = hashMapOf<String, Any>().apply { id?.run{put("id", this)} }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteOrderApp/getOnsiteOrderById", map, callBack)
    }

    // 设计师邀请业主判责
    fun insertBillByInvite(houseId: String?, desireDate:String?, remark: String?, callBack: ResultCallback<ReturnString>) {
        // The houseId argument is written under the key onsiteOrderId, so callers must pass the
        // value the server reads as that field.
        val map = hashMapOf<String, Any>().apply {
            houseId?.run { put("onsiteOrderId", this) }
            // desireDate is passed through as a string, with no parsing or format check.
            desireDate?.run { put("desireDate", this) }
            remark?.run { put("remark", this) }
        }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteBillApp/insertOnsiteBillByInvite", map, callBack)
    }

    // 设计师邀请判责
    fun queryBillByOrderId(id: String?, callBack: ResultCallback<ReturnList<DesignerDtDRecord>>) {
        val map = hashMapOf<String, Any>().apply { id?.run { put("id", this) } }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteBillApp/queryOnsiteBillByOnsiteOrderId", map, callBack)
    }

    // 设计师邀请业主申请上门
    fun queryOrdersByHouseId(houseId: String?,callBack: ResultCallback<PageResultBean<DesignerDtD>>) {
        // Expects a page wrapper, but no pageNum or pageSize is sent.
        val map = hashMapOf<String, Any>().apply {houseId?.run { put("houseId", this) }}
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteOrderApp/queryOnsiteOrderByHouseId", map, callBack)
    }

    // 邀请中 撤销
    fun revokeBill(id:String?, callBack: ResultCallback<Any>) {
        // The callback is typed Any, so the caller gets no specific result type back from a
        // revoke.
        val map = hashMapOf<String, Any>().apply { id?.run { put("id", this)} }
        RetryRequestSender().send("/v1/app/decorate/onsite/ftDecOnsiteBillApp/revokeOnsiteBill", map, callBack)
    }
}
