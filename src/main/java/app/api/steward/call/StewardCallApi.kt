/*
 * Wraps each steward-call endpoint in one method that copies its arguments into a HashMap body, or
 * passes a request object straight through, and sends it with a new RetryRequestSender per call.
 * Results reach the caller only through the supplied ResultCallback, which is typed to the bean
 * that endpoint returns. The object keeps no state between calls, and no ordering between the
 * methods is enforced here.
 */
package app.api.steward.call

import com.soltatro.framework.network.bean.call.CallAppointmentDateBean
import com.soltatro.framework.network.bean.call.CallCancelReasonAllBean
import com.soltatro.framework.network.bean.call.CallRecordEvaluateBean
import com.soltatro.framework.network.bean.call.CallRecordEvaluatePo
import com.soltatro.framework.network.bean.call.CallRemarkLabelBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnLong
import com.soltatro.framework.network.bean.eshop.CostNoStageBean
import com.soltatro.framework.network.bean.evaluate.LabelTagBean
import com.soltatro.framework.network.bean.stewardcall.CallArtisanListBean
import com.soltatro.framework.network.bean.stewardcall.CallDetailsBean
import com.soltatro.framework.network.bean.stewardcall.CallOrderBean
import com.soltatro.framework.network.bean.stewardcall.CallPlaceOrderDto
import com.soltatro.framework.network.bean.stewardcall.GoodsBillGroupGoodsBean
import com.soltatro.framework.network.bean.stewardcall.PriorityArtisanInfoBean
import com.soltatro.framework.network.bean.user.UserBean

import app.network.callback.ResultCallback

import app.network.request.RetryRequestSender

import java.util.HashMap

object StewardCallApi {
    /** The object itself, for callers that reach it as StewardCallApi.instance. */
    @JvmField val instance = this


    /**
     * 获取工匠列表
     */
    fun queryCallArtisanList(houseId: String?, callBack: ResultCallback<ReturnList<CallArtisanListBean>?>) {
        // A null houseId yields an empty body. The house id travels under the key id here, unlike
        // the later methods, which use houseId.
        val map = HashMap<String, Any>()
        houseId?.also { hId ->
            map["id"] = hId
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryCallArtisanList", map, callBack)
    }

    /**
     * 获取管家详情
     */
    fun getCallDetails(callOrderId: String, callBack: ResultCallback<CallDetailsBean>) {
        // callOrderId is non-nullable, so the id key is always present in this request.
        val map = HashMap<String, Any>()
        map["id"] = callOrderId
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getCallDetails", map, callBack)
    }


    /**
     * 业主相关,获取可约时间
     */
    fun getAppointmentDate(houseId: String?, callBack: ResultCallback<ReturnList<CallAppointmentDateBean>>) {
        // Like queryCallArtisanList, the optional house id is sent under the key id.
        val map = HashMap<String, Any>()
        houseId?.also { hId ->
            map["id"] = hId
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getAppointmentDate", map, callBack)
    }



    /**
     * 获取订单列表
     */
    fun queryCallOrderList(houseId: String?, pageNum: Int, callBack: ResultCallback<PageResultBean<CallOrderBean>?>) {
        // The house filter goes in a nested queryParam map while the paging fields sit at the top
        // level; for example, houseId "h1" and pageNum 2 send {pageNum=2, pageSize=10,
        // queryParam={id=h1}}.
        val queryParam = HashMap<String, Any>()
        // With a null houseId the nested map is still sent, just empty, so the paging fields alone
        // shape the query.
        houseId?.also {
            queryParam["id"] = it
        }
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        // Page size is fixed at 10, so callers only choose which page to fetch.
        map["pageSize"] = 10  // (默认显示10条)
        map["queryParam"] = queryParam
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryCallOrderList", map, callBack)
    }

    /**
     * 提交呼叫管家订单
     * @param appointmentVisitDate 预约量房时间
     * @param workDate             预约开工时间
     * @param priorityArtisanId    优先抢单师傅id
     * @param remarks              备注信息
     */
    fun submitCall(houseId: String, sptId: String, appointmentVisitDate: String, workDate: String, priorityArtisanId: String?, remarks: String?, callBack: ResultCallback<CallPlaceOrderDto>){
        // The four required fields are always present, while priorityArtisanId and remarks are
        // added only when non-null and are otherwise omitted rather than sent as null.
        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        map["sptId"] = sptId
        map["appointmentVisitDate"] = appointmentVisitDate
        map["workDate"] = workDate
        priorityArtisanId?.also { map["priorityArtisanId"] = it }
        remarks?.also { map["remarks"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/submitCall", map, callBack)
    }


    /**
     * 查询备注标签列表
     */
    fun queryRemarkLabelList(houseId: String?, callBack: ResultCallback<ReturnList<CallRemarkLabelBean>>) {
        // The optional house id is keyed id here as well.
        val map = HashMap<String, Any>()
        houseId?.also { hId ->
            map["id"] = hId
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryRemarkLabelList", map, callBack)
    }


    /**
     * 查询优先抢单师傅列表
     */
    fun queryPriorityArtisanList(houseId: String?, sptId: String?, callBack: ResultCallback<ReturnList<UserBean>?>) {
        val map = HashMap<String, Any>()
        // The two filters are independent: either, both or neither may be sent.
        houseId?.also { hId ->
            map["houseId"] = hId
        }
        sptId?.also {
            map["sptId"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryPriorityArtisanList", map, callBack)
    }

    /**
     * 查询是否有关联的商品清单
     */
    fun queryHasGroupGoodsBill(matchListId : String, hasSnapshot : Int, callBack: ResultCallback<CostNoStageBean>) {
        // hasSnapshot is sent as the raw Int the caller supplies, with no range checked here.
        val map = HashMap<String, Any>()
        map["matchListId"] = matchListId
        map["hasSnapshot"] = hasSnapshot
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryHasGroupGoodsBill", map, callBack)
    }


    /**
     * 获取商品清单信息
     */
    fun getSptBillInfo(houseId: String?, sptId: String?, callBack: ResultCallback<GoodsBillGroupGoodsBean>) {
        // Same optional houseId/sptId pattern as queryPriorityArtisanList, keyed houseId rather
        // than id.
        val map = HashMap<String, Any>()
        houseId?.also { hId ->
            map["houseId"] = hId
        }
        sptId?.also {
            map["sptId"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getSptBillInfo", map, callBack)
    }

    /**
     * 获取优抢授权信息
     */
    fun getPriorityArtisanInfo(houseId: String?, sptId: String?, callBack: ResultCallback<PriorityArtisanInfoBean>) {
        // Shares the houseId/sptId body shape of getSptBillInfo but expects a
        // PriorityArtisanInfoBean back.
        val map = HashMap<String, Any>()
        houseId?.also { hId ->
            map["houseId"] = hId
        }
        sptId?.also {
            map["sptId"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getPriorityArtisanInfo", map, callBack)
    }



    /**
     * 判断是否已经存在呼叫管家记录
     */
    fun queryIsExistRecord(houseId: String?, callBack: ResultCallback<ReturnInt>) {
        // The answer comes back as a ReturnInt, and interpreting its value is left to the caller.
        val map = HashMap<String, Any>()
        houseId?.also { hId ->
            map["houseId"] = hId
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryIsExistRecord", map, callBack)
    }

    /**
     * 取消呼叫管家订单
     * @param callOrderId 订单id
     * @param reasonConfigItemId 取消原因id
     */
    fun cancelCall(callOrderId: String?, reasonConfigItemId: String?, callBack: ResultCallback<ReturnLong>) {
        val map = HashMap<String, Any>()
        // Both ids are optional here, so a call with both null posts an empty map.
        callOrderId?.also { map["callOrderId"] = it }
        reasonConfigItemId?.also { map["reasonConfigItemId"] = it }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/cancelCall", map, callBack)
    }

    /**
     * 更改开工时间
     * @param callOrderId  订单id
     * @param workDate     用户预约开工时间
     */
    fun changeWorkDate(callOrderId: String, workDate: String, callBack: ResultCallback<Any>) {
        // Unlike in cancelCall, both fields are non-nullable and always sent.
        val map = HashMap<String, Any>()
        map["callOrderId"] = callOrderId
        map["workDate"] = workDate
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/changWorkDate", map, callBack)
    }


    /**
     * 提交评价
     */
    fun submitCallEvaluate(po: CallRecordEvaluatePo, callBack: ResultCallback<Any>) {
        // The evaluation object is sent directly as the body, without being copied into a map, so
        // its own fields define the payload.
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/submitCallEvaluate", po, callBack)
    }

    /**
     * 获取评价信息
     */
    fun getCallEvaluateInfo(id: String?, callBack: ResultCallback<CallRecordEvaluateBean>) {
        val map = HashMap<String, Any>()
        id?.also {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getCallEvaluateInfo", map, callBack)
    }

    /**
     * 获取评价信息
     */
    fun getCallRecordEvaluateByOrderId(id: String?, callBack: ResultCallback<CallRecordEvaluateBean>) {
        val map = HashMap<String, Any>()
        id?.also {
            map["id"] = it
        }
        // Uses the same id key as getCallEvaluateInfo but posts to an artisan homepage path
        // outside the stewardCall prefix.
        RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getDecCallRecordEvaluateByOrderId", map, callBack)
    }

    /**
     * 获取评价 二级评价标签
     */
    fun queryEvaluateTags(targetMajorCategory: Int?, targetSubCategory: Int?, callBack: ResultCallback<ReturnList<LabelTagBean>>) {
        val map = HashMap<String, Any>()
        // The category filters are nullable Ints, and a null one is left out instead of being
        // sent.
        targetMajorCategory?.also {
            map["targetMajorCategory"] = it
        }
        targetSubCategory?.also {
            map["targetSubCategory"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/queryEvaluateTags", map, callBack)
    }


    /**
     * 获取 取消呼叫管家理由类型
     */
    fun getCallCancelReasonList(callBack: ResultCallback<CallCancelReasonAllBean>) {
        // The body is an empty map, since this endpoint takes no filters.
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getCallCancelReasonList", map, callBack)
    }

}
